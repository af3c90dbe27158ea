/*
 * Suspend lambda used when editing a DataStore. Given the MutablePreferences being edited, it
 * stores the isFirstTime flag under PreferencesStore.Keys.isFirstTimeKey. create and invoke each
 * make a fresh copy bound to the preferences argument, so the captured flag is shared while the
 * preferences object belongs to one call.
 */
package app.data.convert;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.brivotro.nepalilovestatuswithphotoes.Utils.DatastorePreferences$saveIsFirstTime$2",
        f = "DatastorePreferences.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveIsFirstTime extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create or invoke just before the body runs; invokeSuspend casts it to
    // MutablePreferences.
    public Object preferences;

    public final boolean isFirstTime;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the write never runs after an
        // error.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences)this.preferences;
        preferences.set(PreferencesStore.Keys.isFirstTimeKey, this.isFirstTime);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SaveIsFirstTime lambda = new SaveIsFirstTime(this.isFirstTime, (Continuation) completion);
        lambda.preferences = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        SaveIsFirstTime lambda = new SaveIsFirstTime(this.isFirstTime, (Continuation) completion);
        lambda.preferences = value;
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly and returns Unit without suspending, since the body only
        // sets one key.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SaveIsFirstTime(boolean isFirstTime, Continuation<? super SaveIsFirstTime> completion) {
        super(2, (Continuation) completion);
        this.isFirstTime = isFirstTime;
    }
}
