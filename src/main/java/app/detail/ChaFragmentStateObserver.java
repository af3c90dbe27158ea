/*
 * Turns each Wrapper state emitted for ChaFragment into screen changes. Success and Error both
 * call setupImageList first. Success then puts a non-null ImageResponseModel into the fragment's
 * ImageAdapter, while Error starts ChaLoadDataCoroutine in the fragment's lifecycle scope and
 * toasts the message. Empty shows the shimmer placeholder, and any other Wrapper subtype is
 * ignored.
 */
package app.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.adapters.ImageAdapter;
import app.data.convert.Wrapper;
import app.util.ToastsKt;

import com.todkars.shimmer.ShimmerRecyclerView;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChaFragmentStateObserver implements Observer<Object> {
    public ChaFragmentStateObserver(ChaFragment fragment) {
                    this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object newState) {
        // The cast requires every emitted value to be a Wrapper; anything else throws
        // ClassCastException.
        Wrapper state = (Wrapper) newState;
                if (state instanceof Wrapper.Success) {
                        fragment.setupImageList();
                        ImageResponseModel images = (ImageResponseModel) state.value;
                        // A Success with a null value keeps the adapter's current images.
                        if (images != null) {
                                ImageAdapter imageAdapter = fragment.getImageAdapter();
                                imageAdapter.images = images;
                                // Without finer change tracking, this full notify redraws every
                                // row.
                                imageAdapter.notifyDataSetChanged();
                        }
                } else if (state instanceof Wrapper.Error) {
                        fragment.setupImageList();
                        // The lifecycle scope cancels this coroutine once the fragment's lifecycle
                        // is destroyed. launch returns at once, so the toast below shows
                        // immediately.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChaLoadDataCoroutine(fragment, null));
                        Context context = fragment.requireContext();
                        // String.valueOf turns a null message into the text null, so the toast
                        // still has text to show.
                        ToastsKt.showMessage(context, String.valueOf(state.message));
                } else if (state instanceof Wrapper.Empty) {
                        ShimmerRecyclerView categoryImageRV = fragment.categoryImageRV;
                        // categoryImageRV is a late-set field; reading it before it is assigned
                        // throws the uninitialized-property exception instead of a plain
                        // NullPointerException.
                        if (categoryImageRV == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryImageRV");
                                throw null;
                        }
                        // swaps the list for its shimmer placeholder
                        categoryImageRV.showShimmer();
                }
    }

    public final ChaFragment fragment;

}
