/*
 * On click, captures the status row's quote background as a bitmap and passes it to the adapter's
 * callback, tagged "saveImage".
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SaveImageClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SaveImageClickListener(StatusAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The capture is skipped entirely when no callback is set, so no bitmap is made.
        if (adapter.callback != null) {
            Bitmap bitmap = adapter.captureView(((StatusAdapter.ViewHolder) holder).binding.quoteBackgroundImage);
            adapter.callback.onImageAction(bitmap, "saveImage");
        }
    }
}
