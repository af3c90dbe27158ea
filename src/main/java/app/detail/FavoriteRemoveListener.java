/*
 * Handles removal of a favorite from MandwoFragment's list. It takes the fragment's FavViewModel,
 * launches DeleteFavContinuation for the item on the IO dispatcher in that view model's scope, and
 * shows a short confirmation toast.
 */
package app.detail;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.adapters.FavoriteAdapter;
import app.favorite.DeleteFavContinuation;
import app.favorite.FavModel;
import app.favorite.FavViewModel;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavoriteRemoveListener implements FavoriteAdapter.OnRemoveListener {
    public FavoriteRemoveListener(MandwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemove(FavModel itemFab) {
        Intrinsics.checkNotNullParameter(itemFab, "itemFab");
        FavViewModel viewModel = fragment.mFavViewModel;
        // mFavViewModel is a late-set field; calling onRemove before the fragment assigns it
        // throws the uninitialized-property exception and launches nothing.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFavViewModel");
            throw null;
        }

        // viewModelScope keeps the delete tied to the view model rather than to the fragment's
        // view, and the IO dispatcher keeps the deletion work off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFavContinuation(viewModel, itemFab));
        // The toast follows the launch call, not a finished delete.
        Toast.makeText(fragment.requireContext(), "Remove Successfully", Toast.LENGTH_SHORT).show();
    }

    public final MandwoFragment fragment;

}
