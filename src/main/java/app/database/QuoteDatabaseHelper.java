package app.database;

import android.content.Context;

public final class QuoteDatabaseHelper extends l.f.a.a {
    public QuoteDatabaseHelper(Context context) {
        // Database file englq.db at version 1, with no cursor factory.
        super(context, "englq.db", null, 1);
    }
}
