/*
 * Coroutine body that subscribes a ChaListObserver to the view model's cachedData for ChaFragment.
 * It never suspends, so one call to invokeSuspend runs straight through and returns Unit. create
 * builds a fresh instance bound to the same fragment for each launch, and invoke builds one and
 * runs it at once with Unit as its input.
 */
package app.detail;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment$loadDataFromCache$1", f = "ChaFragment.kt", l = {}, m = "invokeSuspend")
public final class ChaLoadDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChaFragment fragment;

    public ChaLoadDataCoroutine(ChaFragment chaFragment, Continuation<?> continuation) {
        // An arity of 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.fragment = chaFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ChaLoadDataCoroutine(this.fragment, continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ChaLoadDataCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any observer is
        // added.
        ResultKt.throwOnFailure(result);
        LiveData liveData = fragment.getViewModel().cachedData;
        // getViewLifecycleOwner throws when the fragment has no view, so this must run after the
        // view is created and before it is destroyed.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        // The observer is bound to the view lifecycle owner. Each run adds another ChaListObserver, so
        // running twice gives two observers on the same data.
        liveData.observe(owner, new ChaListObserver(fragment));
        return Unit.INSTANCE;
    }
}
