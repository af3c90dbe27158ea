package app.detail;

import android.widget.Toast;

import app.adapters.FavoriteAdapter;
import app.favorite.DeleteFavContinuation;
import app.favorite.FavModel;
import app.favorite.FavViewModel;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import p.o.b.j_2;

/**
 * Starts DeleteFavContinuation for the removed favourite and then shows a confirmation.
 */
public final class FavoriteRemoveListener implements FavoriteAdapter.OnRemoveListener {
    public FavoriteRemoveListener(MandwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemove(FavModel itemFab) {
        j_2.e(itemFab, "itemFab");
        FavViewModel viewModel = fragment.mFavViewModel;
        // mFavViewModel must be set before any removal. Otherwise the throw null below ends the
        // call.
        if (viewModel == null) {
            j_2.m("mFavViewModel");
            throw null;
        }

        j_2.e(itemFab, "user");
        l.e.b.c.a.j0(j.i.b.e.M(viewModel), q.a.o0.b_3, null, new DeleteFavContinuation(viewModel, itemFab, null), 2, null);
        // 0 is Toast.LENGTH_SHORT. The toast follows the launch call, not a finished delete.
        Toast.makeText(fragment.x0(), "Remove Successfully", 0).show();
    }

    public final MandwoFragment fragment;

}
