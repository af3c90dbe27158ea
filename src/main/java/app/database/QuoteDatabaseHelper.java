/*
 * Opens the app's packaged SQLite asset englq.db at version 1 through SQLiteAssetHelper, using the
 * default cursor factory.
 */
package app.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public final class QuoteDatabaseHelper extends SQLiteAssetHelper {
    public QuoteDatabaseHelper(Context context) {
        super(context, "englq.db", null, 1);
    }
}
