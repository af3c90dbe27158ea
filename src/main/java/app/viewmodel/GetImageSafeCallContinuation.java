/*
 * Holds the suspension state for MainViewModel's getImageSafeCall. When the awaited call
 * completes, it records the resumed value and re-enters that function through
 * accessGetImageSafeCall, passing itself as the continuation.
 */
package app.viewmodel;

import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel",
	f = "MainViewModel.kt",
	l = {58},
	m = "getImageSafeCall"
)
public final class GetImageSafeCallContinuation extends ContinuationImpl {
	public Object savedState;
	public Object suspendResult;
	public int labelBits;
	public final MainViewModel viewModel;
	
	public GetImageSafeCallContinuation(MainViewModel viewModel, Continuation<? super GetImageSafeCallContinuation> completion) {
		super((Continuation) completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Keeps the value the awaited call resumed with, so the re-entered function can read it.
		this.suspendResult = result;
		// Sets the top bit of labelBits and leaves the lower bits unchanged; for example, 1
		// becomes 0x80000001.
		this.labelBits |= Integer.MIN_VALUE;
		return MainViewModel.accessGetImageSafeCall(viewModel, this);
	}
}
