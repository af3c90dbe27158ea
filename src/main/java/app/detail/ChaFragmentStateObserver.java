package app.detail;

import android.content.Context;

import app.adapters.ImageAdapter;
import app.data.convert.Wrapper;

import com.todkars.shimmer.ShimmerRecyclerView;
import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import p.o.b.j_2;

/**
 * Reacts to the image load state. Success fills the adapter, Error restarts loading, Empty shows
 * the shimmer, and other states are ignored.
 */
public final class ChaFragmentStateObserver implements j.r.g0 {
    public ChaFragmentStateObserver(ChaFragment fragment) {
                    this.fragment = fragment;
    }

    @Override
    public final void a(Object newState) {
        Wrapper newState1 = (Wrapper) newState;
        ChaFragment  fragment = this.fragment;
                if (newState1 instanceof Wrapper.Success) {
                        fragment.setupImageList();
                        ImageResponseModel ima = (ImageResponseModel) newState1.value;
                        // A Success with a null value only sets up the list and leaves the
                        // adapter's data as it was.
                        if (ima != null) {
                                ImageAdapter imageAdapter = fragment.getImageAdapter();
                                imageAdapter.data = ima;
                                imageAdapter.a_4.b();
                        }
                } else if (newState1 instanceof Wrapper.Error) {
                        fragment.setupImageList();
                        // ChaLoadDataCoroutine starts before the message is passed on.
                        l.e.b.c.a.j0(j.r.m_2.b(fragment), null, null, new ChaLoadDataCoroutine(fragment, null), 3, null);
                        Context requireContext = fragment.x0();
                        j_2.d(requireContext, "requireContext()");
                        // String.valueOf turns a null message into the text "null".
                        l.e.b.c.a.L0(requireContext, String.valueOf(newState1.message));
                } else if (newState1 instanceof Wrapper.Empty) {
                        ShimmerRecyclerView categoryImageRV = fragment.categoryImageRV;
                        // categoryImageRV must be assigned before an Empty state arrives.
                        // Otherwise the throw null below always ends the call.
                        if (categoryImageRV == null) {
                                j_2.m("categoryImageRV");
                                throw null;
                        }
                        // swaps the list for its shimmer placeholder
                        if (categoryImageRV.O0 == null) {
                                categoryImageRV.r0();
                        }
                        categoryImageRV.setLayoutManager(categoryImageRV.O0);
                        categoryImageRV.s0();
                        categoryImageRV.setAdapter(categoryImageRV.getShimmerAdapter());
                        categoryImageRV.Q0 = true;
                }
    }

    public final ChaFragment fragment;

}
