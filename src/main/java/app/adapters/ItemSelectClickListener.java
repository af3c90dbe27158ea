/*
 * On click, hands the FavModel bound to a favourites row to the adapter's listener. Nothing
 * happens if no listener is set.
 */
package app.adapters;

import android.view.View;

import app.favorite.FavModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final FavModel item;

    public ItemSelectClickListener(FavoriteAdapter favoriteAdapter, FavModel favModel) {
        this.adapter = favoriteAdapter;
        this.item = favModel;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter when the click happens, so a listener set after
        // binding still receives it.
        FavoriteAdapter.Listener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onItemSelect(item);
        }
    }
}
