package app.favorite;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import j.v.e;
import j.v.h;
import j.v.i_2;
import j.v.l_2;
import j.v.m_2;
import j.v.n_2;
import j.v.p_2;
import j.v.q_2;
import j.v.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import p.k_2;

/**
 * Writes go through e.a with this database. Inside each one, g is called before the statement
 * runs, l only after it runs without throwing, and h always in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavDaoImpl implements FavDao {
    public final n_2 database;

    public final i_2<FavModel> insertionAdapter;

    public final h<FavModel> deletionAdapter;

    public FavDaoImpl(n_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<FavModel>(database) {
            @Override
            public String c() {
                // nullif(?, 0) binds an id of 0 as NULL and any other id as given. OR REPLACE
                // replaces a row that conflicts with the new one instead of failing.
                return "INSERT OR REPLACE INTO `fav_table` (`id`,`status`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(j.x.a.f statement, FavModel value) {
                // Indexes follow the column list above: 1 is id, 2 is status, 3 is category.
                statement.U(1, value.id);
                // A null field is bound through w, never passed to n.
                if (value.status == null) {
                    statement.w(2);
                } else {
                    statement.n(2, value.status);
                }
                if (value.category == null) {
                    statement.w(3);
                } else {
                    statement.n(3, value.category);
                }
            }
        };
        // Only the id is bound, so a delete matches on id alone. Status and category of the passed
        // model play no part.
        this.deletionAdapter = new h<FavModel>(database) {
            @Override
            public String c() {
                return "DELETE FROM `fav_table` WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final FavModel todo, p.m.d<? super k_2> p1) {
        return e.a(
                database,
                true,
                new Callable<k_2>() {
                    @Override
                    public k_2 call() throws Exception {
                        database.a();
                        database.g();
                        try {
                            insertionAdapter.f(todo);
                            database.l();
                            return k_2.a;
                        } finally {
                            database.h();
                        }
                    }
                },
                p1
        );
    }

    @Override
    public Object delete(final FavModel todo, p.m.d<? super k_2> p1) {
        return e.a(
                database,
                true,
                new Callable<k_2>() {
                    @Override
                    public k_2 call() throws Exception {
                        database.a();
                        database.g();
                        try {
                            // The statement comes from the deletion adapter. If binding or
                            // executing throws, it is handed back through d before the error is
                            // rethrown.
                            s_2 sharedStatement = deletionAdapter;
                            j.x.a.f statement = sharedStatement.a();
                            try {
                                statement.U(1, todo.id);
                                statement.s();
                            } catch (Throwable error) {
                                sharedStatement.d(statement);
                                throw error;
                            }
                            // Releases the shared statement once it has been used
                            if (statement == sharedStatement.c) {
                                sharedStatement.a_4.set(false);
                            }
                            database.l();
                            return k_2.a;
                        } finally {
                            database.h();
                        }
                    }
                },
                p1
        );
    }

    @Override
    public LiveData<List<FavModel>> getAll() {
        // Highest id first, so the newest row with an assigned id sits at index 0.
        final String sql = "SELECT * FROM fav_table ORDER BY id DESC";
        // The SQL has no placeholders, hence 0 arguments.
        final p_2 statement = p_2.f(sql, 0);
        m_2 tracker = database.e;
        String[] tables = {"fav_table"};
        Callable<List<FavModel>> query = new Callable<List<FavModel>>() {
            @Override
            public List<FavModel> call() throws Exception {
                // Each run opens a fresh cursor and closes it in finally, also when reading a row
                // throws.
                final Cursor _cursor = j.v.w.b.c(database, statement, false, null);
                try {
                    // Columns are looked up by name once per run, so the table's column order does
                    // not matter.
                    final int _cursorIndexOfId = j.u.a.m(_cursor, "id");

                    final int _cursorIndexOfStatus = j.u.a.m(_cursor, "status");

                    final int _cursorIndexOfCategory = j.u.a.m(_cursor, "category");

                    // An empty table yields an empty list, never null.
                    final List<FavModel> _result = new ArrayList<FavModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavModel _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        // A NULL column is read as null without calling getString.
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
                    _cursor.close();
                }
            }

            // The statement is shared by every run of this query. l is called on it only when the
            // callable itself is finalized.
            @Override
            public void finalize() {
                statement.l();
            }
        };
        l_2 container = tracker.i;
        // Names are lowercased with Locale.US so the lookup does not change with the device
        // locale.
        String[] resolvedTables = tracker.d(tables);
        // Every observed table has to be known to the invalidation tracker
        for (String table : resolvedTables) {
            if (!tracker.a_4.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(l.b.a.a.a.j("There is no table with name ", table));
            }
        }
        return new q_2<>(container.b, container, false, query, resolvedTables);
    }
}
