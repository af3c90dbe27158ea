package app.detail;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.SuccessBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that only dismisses the fragment, the same call OpenImageClickListener makes
 * after starting its viewer.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final SuccessBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment dialogFragment = this.fragment;
        int requestCode = SuccessBottomSheetFragment.defaultRequestCode;

        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }

    public DismissClickListener(SuccessBottomSheetFragment successBottomSheetFragment) {
        this.fragment = successBottomSheetFragment;
    }
}
