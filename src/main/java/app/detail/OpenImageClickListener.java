package app.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.SuccessBottomSheetFragment;

/**
 * Click handler that offers the saved image to other apps for viewing and then dismisses the
 * fragment.
 */
public final class OpenImageClickListener implements View.OnClickListener {
    public final SuccessBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // setDataAndType is needed because setData and setType each clear the other's value.
        intent.setDataAndType(Uri.parse(fragment.saveLocation), "image/*");
        fragment.startActivity(intent);
        fragment.dismiss();
    }

    public OpenImageClickListener(SuccessBottomSheetFragment successBottomSheetFragment) {
        this.fragment = successBottomSheetFragment;
    }
}
