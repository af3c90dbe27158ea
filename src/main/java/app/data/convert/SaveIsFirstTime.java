package app.data.convert;

import androidx.datastore.preferences.MutablePreferences;

import p.k_2;
import p.o.a.p_2;

@p.m.j.a.e(
        c = "com.brivotro.nepalilovestatuswithphotoes.Utils.DatastorePreferences$saveIsFirstTime$2",
        f = "DatastorePreferences.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveIsFirstTime extends p.m.j.a.h implements p_2 {

    // Filled in by create or invoke before invokeSuspend runs, and cast to MutablePreferences
    // there.
    public Object preferences;

    public final boolean isFirstTime;

    @Override
    public final Object invokeSuspend(Object result) {
        l.e.b.c.a.Z0(result);
        MutablePreferences preferences = (MutablePreferences)this.preferences;
        // Reading INSTANCE makes sure the keys holder is initialised
        DatastorePreferences.Keys keys = DatastorePreferences.Keys.INSTANCE;
        preferences.set(DatastorePreferences.Keys.isFirstTimeKey, this.isFirstTime);
        return k_2.a;
    }

    @Override
    public final p.m.d<k_2> create(Object value, p.m.d<?> completion) {
        // A fresh instance per call keeps separate edits from sharing the preferences field.
        SaveIsFirstTime lambda = new SaveIsFirstTime(this.isFirstTime, (p.m.d) completion);
        lambda.preferences = value;
        return (p.m.d<k_2>) (p.m.d) lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        SaveIsFirstTime lambda = new SaveIsFirstTime(this.isFirstTime, (p.m.d) completion);
        lambda.preferences = (MutablePreferences) value;
        k_2 unit = k_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SaveIsFirstTime(boolean isFirstTime, p.m.d<? super SaveIsFirstTime> completion) {
        // The 2 is the arity: the preferences value and the continuation.
        super(2, (p.m.d) completion);
        this.isFirstTime = isFirstTime;
    }
}
