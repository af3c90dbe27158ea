/*
 * Stores and reads recent images in the recent_images table through Room, converting each
 * ImageResponseModel to and from a JSON string. insert runs the adapter's INSERT OR REPLACE inside
 * a write transaction through CoroutinesRoom.execute. getAll builds a query callable that
 * CoroutinesRoom.createFlow runs again whenever recent_images changes. Both directions share one
 * parser: its gson field writes the column, and its parse method reads it back.
 */
package app.data.local;

import android.database.Cursor;

import app.data.convert.ImageResponseParser;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RecentImageDaoImpl implements ImageDao {
	/**
	 * Used both to turn the quotesList column into models in getAll and, through its gson field,
	 * to write that column in bind.
	 */
	public final ImageResponseParser parser = new ImageResponseParser();
	public final RoomDatabase database;
	public final EntityInsertionAdapter<RecentImage> insertionAdapter;
	
	@Override
	public Flow<List<RecentImage>> getAll() {
		// The query takes zero bind arguments, and rows come back with the smallest id first.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_images ORDER BY id ASC", 0);
		// Tables the flow watches; a write to recent_images makes it emit a freshly queried list.
		String[] tableNames = {"recent_images"};
		Callable callable = new Callable() {
			@Override
			public Object call() {
				Cursor cursor = DBUtil.query(RecentImageDaoImpl.this.database, statement, false, null);
				ArrayList list;
				try {
					// Column indexes are looked up by name once, before the loop; a missing column
					// throws rather than reading the wrong data.
					int quotesListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quotesList");
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					// Presized to the row count; an empty table yields an empty list, not null.
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						// A SQL NULL is passed on to the parser as a null string.
						String json = cursor.isNull(quotesListIndex) ? null : cursor.getString(quotesListIndex);
						ImageResponseModel model = RecentImageDaoImpl.this.parser.parse(json);
						RecentImage recentImage = new RecentImage(model);
						// id is set after construction because the constructor only takes the
						// model.
						recentImage.id = cursor.getInt(idIndex);
						list.add(recentImage);
					}
				} finally {
					// Closed in finally so an exception from a column lookup or from parsing
					// doesn't leave the cursor open.
					cursor.close();
				}
				return list;
			}
			
			@Override
			public void finalize() {
				// The query is released only when the callable is collected, because the flow may
				// run call many times against the same statement.
				statement.release();
			}
		};
		// Flow that re-runs the query whenever the observed tables change
		return CoroutinesRoom.createFlow(database, false, tableNames, callable);
	}
	
	public RecentImageDaoImpl(RoomDatabase database) {
		this.database = database;
		// The adapter fills the two placeholders of createQuery's SQL from a RecentImage for each
		// insert.
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				RecentImage recentImage = (RecentImage) entity;
				ImageResponseModel model = recentImage.quotesList;
				// Serialize the model to JSON for the quotesList column
				Gson gson = parser.gson;
				StringWriter writer = new StringWriter();
				try {
					// Serialized with the declared type ImageResponseModel, not the runtime class
					// of the model.
					gson.toJson(model, ImageResponseModel.class, gson.newJsonWriter(writer));
				} catch (IOException exception) {
					// bind can't throw a checked IOException, so it is rethrown as Gson's
					// unchecked JsonIOException.
					throw new JsonIOException(exception);
				}
				String json = writer.toString();
				// Placeholder 1 is quotesList and 2 is id, matching the column order in
				// createQuery.
				statement.bindString(1, json);
				statement.bindLong(2, recentImage.id);
			}
			
			@Override
			public String createQuery() {
				// OR REPLACE: inserting a RecentImage whose id already exists overwrites that row
				// instead of failing.
				return "INSERT OR REPLACE INTO `recent_images` (`quotesList`,`id`) VALUES (?,?)";
			}
		};
	}
	
	@Override
	public Object insert(RecentImage recentImage, Continuation<? super Unit> continuation) {
		// true asks Room to treat the callable as a write transaction; the result arrives through
		// the continuation.
		return CoroutinesRoom.execute(database, true, new Callable() {
			@Override
			public Object call() {
				database.beginTransaction();
				try {
					RecentImageDaoImpl.this.insertionAdapter.insert(recentImage);
					// Marked successful only after insert returns; if insert throws,
					// endTransaction rolls the write back.
					RecentImageDaoImpl.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// Runs on both paths, committing or rolling back, so the transaction is never
					// left open.
					RecentImageDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}
}
