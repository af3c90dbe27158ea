package app.detail;

import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.SuccessBottomSheetFragment;

/**
 * Click handler that only dismisses the fragment, the same call OpenImageClickListener makes
 * after starting its viewer.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final SuccessBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener(SuccessBottomSheetFragment successBottomSheetFragment) {
        this.fragment = successBottomSheetFragment;
    }
}
