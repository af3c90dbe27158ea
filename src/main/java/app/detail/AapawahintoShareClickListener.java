/*
 * On a click, shares the current text of AapawahintoFragment's share input as plain text through
 * the system chooser, with the app name as the subject.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;
import com.brivotro.nepalilovestatuswithphotoes.R;

public final class AapawahintoShareClickListener implements View.OnClickListener {
    public AapawahintoShareClickListener(AapawahintoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        String text = fragment.getShareInput().getText().toString();
        // The action string is the standard send action; text/plain with the text extra lets any
        // app that accepts text receive the share.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
        // createChooser shows a picker titled Share on every click instead of reusing a default
        // app.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public final AapawahintoFragment fragment;

}
