/*
 * Holds the suspended state of DetailImgStatusFragment's getBitmap call. When resumed, it stores
 * the incoming result and calls loadBitmap again, passing itself as the continuation.
 */
package app.detail;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brivotro.nepalilovestatuswithphotoes.Fragments.DetailImgStatusFragment", f = "DetailImgStatusFragment.kt", l = {156}, m = "getBitmap")
public final class DetailImgBitmapContinuation extends ContinuationImpl {
    public final DetailImgStatusFragment fragment;
    public Object result;
    public int label;

    public DetailImgBitmapContinuation(DetailImgStatusFragment detailImgStatusFragment, Continuation<? super DetailImgBitmapContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = detailImgStatusFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so loadBitmap can tell it
        // apart from a fresh call that has no saved state.
        this.label |= Integer.MIN_VALUE;
        return DetailImgStatusFragment.loadBitmap(this.fragment, null, this);
    }
}
