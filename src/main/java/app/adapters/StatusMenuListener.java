/*
 * Opens the options popup for a status row, anchored to the row's menu button. The chosen item
 * goes to a MenuItemClickListener built for this status and holder.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import kotlin.jvm.internal.Ref;

public final class StatusMenuListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Ref.ObjectRef item;

    public StatusMenuListener(StatusAdapter statusAdapter, RecyclerView.ViewHolder viewHolder, Ref.ObjectRef currentItem) {
        this.adapter = statusAdapter;
        this.holder = viewHolder;
        this.item = currentItem;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter.ViewHolder statusViewHolder = (StatusAdapter.ViewHolder) holder;
        // The status is read from the shared ref when the click happens, so the menu acts on
        // whatever item the row holds at that moment.
        StatusModel statusModel = (StatusModel) item.element;
        PopupMenu popupMenu = new PopupMenu(adapter.context, statusViewHolder.binding.menuButton);
        // The handler is attached and the menu inflated before show, so the popup appears with its
        // items already in place and their choices already handled.
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(adapter, statusModel, statusViewHolder));
        popupMenu.inflate(R.menu.menu_item);
        popupMenu.show();
    }
}
