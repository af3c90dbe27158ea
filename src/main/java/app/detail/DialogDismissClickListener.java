/*
 * Dismisses the AlertDialog it was built with when the view it is attached to is clicked; which
 * view was clicked does not matter.
 */
package app.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public DialogDismissClickListener(AlertDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        customDialog.dismiss();
    }

    public final AlertDialog customDialog;

}
