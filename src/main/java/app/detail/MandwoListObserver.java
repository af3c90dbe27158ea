/*
 * Updates MandwoFragment's favorites screen from each emitted list. The empty-state image and text
 * are shown for a null or empty list and hidden otherwise. The list then goes to the
 * FavoriteAdapter, and every row is redrawn.
 */
package app.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.FavoriteAdapter;
import app.ui.binding.EmptyStateBinding;
import app.favorite.FavModel;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MandwoListObserver implements Observer<Object> {
    public MandwoListObserver(MandwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object favorites) {
            if ((List<FavModel>) favorites != null && !((List<FavModel>) favorites).isEmpty()) {
                    EmptyStateBinding emptyStateBinding = fragment.binding;
                    Intrinsics.checkNotNull(emptyStateBinding);
                    // INVISIBLE hides the views but keeps their space in the layout.
                    emptyStateBinding.emptyImage.setVisibility(View.INVISIBLE);
                    emptyStateBinding.emptyText.setVisibility(View.INVISIBLE);
            } else {
                    EmptyStateBinding emptyStateBinding = fragment.binding;
                    Intrinsics.checkNotNull(emptyStateBinding);
                    emptyStateBinding.emptyImage.setVisibility(View.VISIBLE);
                    emptyStateBinding.emptyText.setVisibility(View.VISIBLE);
            }

            FavoriteAdapter favoriteAdapter = fragment.getFavoriteAdapter();
            // A null list has already shown the empty state above and throws here, before the
            // adapter changes. An empty list passes and clears the rows.
            Intrinsics.checkNotNullExpressionValue(favorites, "data");
            // The adapter keeps the emitted list object itself; no copy is made here.
            favoriteAdapter.favorites = ((List<FavModel>) favorites);
            favoriteAdapter.notifyDataSetChanged();
    }

    public final MandwoFragment fragment;

}
