/*
 * Room implementation of the favourites database at schema version 1, with a single fav_table.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens the
 * table, and passes it to the configured SQLite open-helper factory. Opening records the database
 * and starts the invalidation tracker for fav_table. clearAllTables empties the table in a
 * transaction, then checkpoints and vacuums. favDao builds at most one FavDaoImpl per database
 * object.
 */
package com.brivotro.nepalilovestatuswithphotoes.RoomDb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favorite.FavDao;
import app.favorite.FavDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavDatabase_Impl extends FavDatabase {
    public volatile FavDao _favDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 delegate. The first hash given after it equals the identity_hash that
        // createAllTables stores, and Room compares the two when it opens the file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `fav_table`");
                if (FavDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (FavDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is started and before callbacks run, so both work with
                // the database that was just opened.
                FavDatabase_Impl.this.mDatabase = _db;
                FavDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (FavDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT makes SQLite never reuse the id of a deleted row; status and
                // category reject nulls.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `category` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 together with INSERT OR REPLACE keeps a single identity row,
                // however often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db889ddd8152aae156a74a52f00401fc')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are removed before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema. Each Column takes a name, a type, notNull, a primary-key
                // position (1 for id, 0 when not in the key), a default value (none here) and a
                // source marker.
                HashMap<String, TableInfo.Column> _columnsFavTable = new HashMap<>(3);
                _columnsFavTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFavTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsFavTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                TableInfo _infoFavTable = new TableInfo("fav_table", _columnsFavTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table as it exists on disk; equals compares the columns, foreign keys
                // and indices against the expected ones.
                TableInfo _existingFavTable = TableInfo.read(_db, "fav_table");
                if (_infoFavTable.equals(_existingFavTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure text puts the expected and found table descriptions together so the
                // mismatch is visible.
                return new RoomOpenHelper.ValidationResult(false, "fav_table(com.brivotro.nepalilovestatuswithphotoes.RoomDb.FavModel).\n Expected:\n" + _infoFavTable + "\n Found:\n" + _existingFavTable);
            }
        }, "db889ddd8152aae156a74a52f00401fc", "95f95ba594adaeb031269e8d1f3b05b3");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            // A null context is rejected before the helper configuration is built.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name here gives an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only fav_table is watched; there are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `fav_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves the WAL contents into the main file. VACUUM cannot run
            // inside a transaction, so it is skipped when a caller's outer transaction is still
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // FavDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(FavDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FavDao favDao() {
        FavDao favDao;
        // Fast path without locking. The volatile read and the recheck under the lock make sure
        // two racing threads still end up with one FavDaoImpl.
        if (this._favDao != null) {
            return this._favDao;
        }
        synchronized (this) {
            if (this._favDao == null) {
                this._favDao = new FavDaoImpl(this);
            }
            favDao = this._favDao;
        }
        return favDao;
    }
}
