package app.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.SuccessBottomSheetFragment;

/**
 * Click handler that sends the saved image through the system chooser and then closes the sheet.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SuccessBottomSheetFragment fragment;

    public ShareClickListener(SuccessBottomSheetFragment successBottomSheetFragment) {
        this.fragment = successBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fragment.saveLocation));
        // startActivity goes through the fragment's host, so it runs while the sheet is still
        // showing, before dismiss.
        fragment.startActivity(Intent.createChooser(intent, "Share image via"));
        fragment.dismiss();
    }
}
