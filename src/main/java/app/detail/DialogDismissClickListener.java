package app.detail;

import android.view.View;

import p.o.b.j_2;

/**
 * Closes the given dialog on any click. The clicked view is unused.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public DialogDismissClickListener(j.b.c.j_2 customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View it) {
        j.b.c.t_2 customDialog = this.customDialog;
        j_2.e(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    public final j.b.c.j_2 customDialog;

}
