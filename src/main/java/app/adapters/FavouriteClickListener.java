/*
 * Marks a status as favourite on click. The row's favourite button switches to the
 * ic_favorite_full icon, then the status text goes to the adapter's callback, tagged
 * "setFavourite".
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;
import com.brivotro.nepalilovestatuswithphotoes.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FavouriteClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final StatusAdapter adapter;
    public final Ref.ObjectRef item;

    public FavouriteClickListener(RecyclerView.ViewHolder viewHolder, StatusAdapter statusAdapter, Ref.ObjectRef currentItem) {
        this.holder = viewHolder;
        this.adapter = statusAdapter;
        this.item = currentItem;
    }

    @Override
    public final void onClick(View view) {
        ((StatusAdapter.ViewHolder) holder).binding.favouriteButton.setImageResource(R.drawable.ic_favorite_full);
        // The icon changes even when no callback is set. This listener only ever sets the full
        // icon and never sets it back. The status is read from the shared ref when the click
        // happens.
        if (adapter.callback != null) {
            StatusAdapter.Callback callback = adapter.callback;
            Intrinsics.checkNotNull(callback);
            callback.onTextAction(((StatusModel) item.element).getStatus(), "setFavourite");
        }
    }
}
