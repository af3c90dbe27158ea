/*
 * Handles choices from a status row's popup menu. sub_image captures the row's quote background as
 * a bitmap and shares it. sub_text shares the status text. Both go through the status adapter's
 * callback, tagged "shareImage" or "shareText". Any other item id is ignored.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StatusAdapter adapter;
    public final StatusModel item;
    /**
     * The holder bound when the menu was opened. Its quote background is the view that gets
     * captured for sharing as an image.
     */
    public final StatusAdapter.ViewHolder holder;

    public MenuItemClickListener(StatusAdapter statusAdapter, StatusModel statusModel, StatusAdapter.ViewHolder viewHolder) {
        this.adapter = statusAdapter;
        this.item = statusModel;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sub_image:
                // Nothing is captured or shared when no callback is set.
                if (adapter.callback != null) {
                    StatusAdapter.Callback callback = adapter.callback;
                    Intrinsics.checkNotNull(callback);
                    ConstraintLayout constraintLayout = holder.binding.quoteBackgroundImage;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "holder.binding.QuoteBackgroundImage");
                    Bitmap captureView = adapter.captureView(constraintLayout);
                    callback.onImageAction(captureView, "shareImage");
                }
                break;
            // The text comes from the StatusModel fixed when the menu was opened, not from the
            // shared ref.
            case R.id.sub_text:
                if (adapter.callback != null) {
                    StatusAdapter.Callback callback2 = adapter.callback;
                    Intrinsics.checkNotNull(callback2);
                    String status = item.getStatus();
                    callback2.onTextAction(status, "shareText");
                }
                break;
            default:
                break;
        }
        // Returns false for every item, which tells PopupMenu that the click was not consumed.
        return false;
    }
}
