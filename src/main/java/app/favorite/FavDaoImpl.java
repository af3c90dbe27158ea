/*
 * Implements FavDao over a Room database for fav_table. Inserts go through a prepared insertion
 * adapter, while deletes borrow the deletion adapter's statement and bind the id themselves; both
 * run through CoroutinesRoom.execute. getAll builds a LiveData that reruns its SELECT whenever the
 * invalidation tracker reports a change to fav_table, mapping each row to a FavModel.
 */
package app.favorite;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes go through CoroutinesRoom.execute with this database. Inside each one, beginTransaction is
 * called before the statement runs, setTransactionSuccessful only after it runs without throwing,
 * and endTransaction always in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavDaoImpl implements FavDao {
    // Shared by every operation; both adapters are bound to it at construction.
    public final RoomDatabase database;

    // Built once, so its compiled statement is reused across inserts.
    public final EntityInsertionAdapter<FavModel> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<FavModel> deletionAdapter;

    public FavDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavModel>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the id column can be filled in by the
                // database. With OR REPLACE, a row that conflicts on a key is replaced instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `fav_table` (`id`,`status`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavModel value) {
                // Indices are 1-based and follow the placeholder order id, status, category.
                statement.bindLong(1, value.id);
                // A null field is bound through bindNull, never passed to bindString.
                if (value.status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.status);
                }
                if (value.category == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.category);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FavModel>(database) {
            @Override
            public String createQuery() {
                // Matches on id alone, so status and category play no part in which row is
                // removed.
                return "DELETE FROM `fav_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavModel value) {
                statement.bindLong(1, value.id);
            }
        };
    }

    @Override
    public Object insert(final FavModel fav, Continuation<? super Unit> continuation) {
        // The true argument runs the callable as a transaction through Room. The returned Object
        // is either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(
                database,
                true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // insert acquires, binds, executes and releases the shared statement
                            // itself.
                            insertionAdapter.insert(fav);
                            // Reached only if insert returned normally; a throw skips it, so
                            // endTransaction rolls the work back.
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public Object delete(final FavModel fav, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                database,
                true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // The statement comes from the deletion adapter. If binding or
                            // executing throws, it is handed back through release before the error is
                            // rethrown.
                            EntityDeletionOrUpdateAdapter<FavModel> sharedStatement = deletionAdapter;
                            SupportSQLiteStatement statement = sharedStatement.acquire();
                            try {
                                statement.bindLong(1, fav.id);
                                // The affected row count is discarded, so deleting an id that is
                                // not in the table is not an error.
                                statement.executeUpdateDelete();
                            } catch (Throwable error) {
                                sharedStatement.release(statement);
                                throw error;
                            }
                            // Releases the shared statement once it has been used
                            sharedStatement.release(statement);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public LiveData<List<FavModel>> getAll() {
        // Rows come back highest id first.
        final String sql = "SELECT * FROM fav_table ORDER BY id DESC";
        // Zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        String[] tables = {"fav_table"};
        Callable<List<FavModel>> query = new Callable<List<FavModel>>() {
            @Override
            public List<FavModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are found by name, and a missing column throws instead of reading
                    // the wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");

                    // Presized to the row count, so the loop adds rows without regrowing the list.
                    final List<FavModel> _result = new ArrayList<FavModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavModel _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        // A NULL column becomes a null String rather than being read with
                        // getString.
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item = new FavModel(_tmpId,_tmpStatus,_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even if a column lookup or row
                    // read throws.
                    _cursor.close();
                }
            }

            // The statement is shared by every run of this query. It is released only when the
            // callable itself is finalized.
            @Override
            public void finalize() {
                statement.release();
            }
        };
        // Every observed table has to be known to the invalidation tracker
        return database.getInvalidationTracker().createLiveData(tables, false, query);
    }
}
