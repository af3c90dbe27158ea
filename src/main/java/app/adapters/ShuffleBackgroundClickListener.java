/*
 * On each click, sets a favourites row's background to a drawable picked at random from the given
 * array. The same drawable can be picked twice in a row.
 */
package app.adapters;

import android.view.View;

import java.util.Random;

public final class ShuffleBackgroundClickListener implements View.OnClickListener {
    public final FavoriteAdapter.ViewHolder holder;
    public final int[] imageResources;
    public final FavoriteAdapter adapter;

    public ShuffleBackgroundClickListener(FavoriteAdapter.ViewHolder viewHolder, int[] imageResources, FavoriteAdapter favoriteAdapter) {
        this.holder = viewHolder;
        this.imageResources = imageResources;
        this.adapter = favoriteAdapter;
    }

    @Override
    public final void onClick(View view) {
        // An empty array would make nextInt throw, so the array needs at least one entry. With
        // three entries, each click picks an index from 0 to 2.
        holder.binding.background.setBackgroundResource(imageResources[new Random().nextInt(imageResources.length)]);
    }
}
