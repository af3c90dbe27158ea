/*
 * Reports a tap on an image row to the image adapter's callback. It passes the position captured
 * at bind time and the adapter's images list as it is when the tap happens.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public PositionClickListener(ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.OnImageClickListener callback = adapter.callback;
        if (callback != null) {
            Intrinsics.checkNotNull(callback);
            callback.onImageClick(position, adapter.images);
        }
    }
}
