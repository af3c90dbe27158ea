package app.adapters;

import android.view.View;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the favourite row's background to a random drawable. Picks are independent, so repeats
 * happen, and an empty array makes nextInt throw.
 */
public final class ShuffleBackgroundClickListener implements View.OnClickListener {
    public final FavoriteAdapter.ViewHolder holder;
    public final int[] imageResources;
    public final FavoriteAdapter adapter;

    public ShuffleBackgroundClickListener(FavoriteAdapter.ViewHolder viewHolder, int[] iArr, FavoriteAdapter favoriteAdapter) {
        this.holder = viewHolder;
        this.imageResources = iArr;
        this.adapter = favoriteAdapter;
    }

    @Override
    public final void onClick(View view) {
        FavoriteAdapter.ViewHolder viewHolder = holder;
        int[] iArr = imageResources;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(iArr, "$imageResource");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        viewHolder.binding.background.setBackgroundResource(iArr[new Random().nextInt(iArr.length)]);
    }
}
