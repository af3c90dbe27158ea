/*
 * Reads status quotes from a bundled SQLite database through one shared QuoteDatabase. open
 * creates the instance from the application context on first use and opens a readable database on
 * every call, getStatusesByCategory queries that database, and close closes it. open has to run
 * before any query, because the query checks that database is set.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteDatabase {

    /**
     * Created only by open and kept for the life of the process; close does not clear it.
     */
    public static QuoteDatabase instance;
    public final SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public QuoteDatabase(Context context) {
        helper = new QuoteDatabaseHelper(context);
    }

    /**
     * The shared instance, with database opened for reading.
     */
    public static QuoteDatabase open(Context context) {
        if (instance == null) {
            // Using the application context keeps the shared instance from holding on to an
            // Activity.
            instance = new QuoteDatabase(context.getApplicationContext());
        }
        // Runs on every open, not only the first, so calling open again after close hands back a
        // usable database.
        instance.database = instance.helper.getReadableDatabase();
        return instance;
    }

    public final void close() {
        if (database != null) {
            Intrinsics.checkNotNull(database);
            database.close();
        }
    }

    public final ArrayList<StatusModel> getStatusesByCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        ArrayList<StatusModel> statusModels = new ArrayList();
        Intrinsics.checkNotNull(database);
        String query = "select  * from quotes where category = ?";
        // The category is bound as a ? argument, so its text is matched as a value and is never
        // spliced into the SQL.
        Cursor cursor = database.rawQuery(query, new String[]{category});
        // When no rows match, moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                String status = cursor.getString(cursor.getColumnIndex("status"));
                Intrinsics.checkNotNullExpressionValue(status, "cursor.getString(cursor.getColumnIndex(\"status\"))");
                // Each row yields one StatusModel built from 1, the row's status and its category,
                // so a category with three rows gives three models.
                StatusModel statusModel = new StatusModel(1, status, cursor.getString(cursor.getColumnIndex("category")));
                statusModels.add(statusModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return statusModels;
    }

}
