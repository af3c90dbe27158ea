/*
 * Room implementation of the recent-images database at schema version 1, with the single table
 * recent_images. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates
 * and opens that table, then has the configured factory build the SQLite helper. Opening records
 * the database and starts invalidation tracking for recent_images. clearAllTables deletes all rows
 * inside a transaction, then checkpoints and vacuums. imageDao lazily creates one
 * RecentImageDaoImpl per database object.
 */
package com.brivotro.nepalilovestatuswithphotoes.data.roomdb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.ImageDao;
import app.data.local.RecentImageDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MayaDatabase_Impl extends MayaDatabase {
    public volatile ImageDao _imageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 delegate. The first hash that follows it equals the identity_hash stored by
        // createAllTables, and Room checks the stored one against it when the file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `recent_images`");
                if (MayaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MayaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MayaDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MayaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MayaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MayaDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is set before the tracker starts and before callbacks' onOpen, so
                // both see the database that was just opened.
                MayaDatabase_Impl.this.mDatabase = _db;
                MayaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MayaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MayaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MayaDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the primary key but has no AUTOINCREMENT, so rows are keyed by the id the
                // caller supplies. quotesList must not be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_images` (`quotesList` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // With fixed row id 42 and INSERT OR REPLACE, the master table always holds one
                // identity row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8de570819a513019034534add83713e')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are the name, type, notNull flag, primary-key position (id is
                // 1, quotesList 0), default value and source marker; the map capacity matches the
                // two columns.
                HashMap<String, TableInfo.Column> _columnsRecentImages = new HashMap<>(2);
                _columnsRecentImages.put("quotesList", new TableInfo.Column("quotesList", "TEXT", true, 0, null, 1));
                _columnsRecentImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo _infoRecentImages = new TableInfo("recent_images", _columnsRecentImages, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // The on-disk table is read and compared on columns, foreign keys and indices.
                TableInfo _existingRecentImages = TableInfo.read(_db, "recent_images");
                if (_infoRecentImages.equals(_existingRecentImages)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The message shows the expected and found definitions together to locate the
                // mismatch.
                return new RoomOpenHelper.ValidationResult(false, "recent_images(com.brivotro.nepalilovestatuswithphotoes.data.roomdb.RecentImageEntity).\n Expected:\n" + _infoRecentImages + "\n Found:\n" + _existingRecentImages);
            }
        }, "e8de570819a513019034534add83713e", "757a15eb84600f0a75a621ea103f30fc");
        Context context = configuration.context;
        String name = configuration.name;
        // The configuration cannot be built without a context, so a null one throws.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // When the name is null, the helper opens an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // recent_images is the only observed table; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_images");
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread unless main-thread queries were enabled.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is transactional, so a failure before setTransactionSuccessful leaves the
            // rows in place after endTransaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_images`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the WAL into the database file. VACUUM is skipped while an
            // outer transaction is open, because SQLite refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ImageDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ImageDao imageDao() {
        ImageDao imageDao;
        // Unlocked fast path. The synchronized recheck on the volatile field makes sure racing
        // threads share a single RecentImageDaoImpl.
        if (this._imageDao != null) {
            return this._imageDao;
        }
        synchronized (this) {
            if (this._imageDao == null) {
                this._imageDao = new RecentImageDaoImpl(this);
            }
            imageDao = this._imageDao;
        }
        return imageDao;
    }
}
