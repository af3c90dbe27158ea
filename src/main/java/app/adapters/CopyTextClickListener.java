/*
 * On click, sends a status's text to the status adapter's callback, tagged "copyText". Nothing
 * happens if no callback is set.
 */
package app.adapters;

import android.view.View;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CopyTextClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final Ref.ObjectRef item;

    public CopyTextClickListener(StatusAdapter statusAdapter, Ref.ObjectRef currentItem) {
        this.adapter = statusAdapter;
        this.item = currentItem;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback != null) {
            StatusAdapter.Callback callback = adapter.callback;
            Intrinsics.checkNotNull(callback);
            // The status is read from item.element when the click happens, so it reflects whatever
            // the shared ref holds then, not what it held when this listener was made.
            callback.onTextAction(((StatusModel) item.element).getStatus(), "copyText");
        }
    }
}
