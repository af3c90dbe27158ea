/*
 * On each click, gives a status row's quote background a drawable picked at random from the
 * supplied resource array. The same drawable can be picked twice in a row.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

public final class RandomBackgroundClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int[] imageResources;
    public final StatusAdapter adapter;

    /**
     * imageResources must not be empty, because Random.nextInt(0) throws. With five entries, each
     * click picks an index from 0 to 4.
     */
    public RandomBackgroundClickListener(RecyclerView.ViewHolder viewHolder, int[] imageResources, StatusAdapter statusAdapter) {
        this.holder = viewHolder;
        this.imageResources = imageResources;
        this.adapter = statusAdapter;
    }

    @Override
    public final void onClick(View view) {
        ((StatusAdapter.ViewHolder) holder).binding.quoteBackgroundImage.setBackgroundResource(imageResources[new Random().nextInt(imageResources.length)]);
    }
}
