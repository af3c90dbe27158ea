package app.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the given dialog on any click. The clicked view is unused.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public DialogDismissClickListener(AlertDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View it) {
        AppCompatDialog customDialog = this.customDialog;
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    public final AlertDialog customDialog;

}
