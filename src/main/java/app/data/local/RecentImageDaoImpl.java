package app.data.local;

import android.database.Cursor;

import app.data.convert.ImageResponseParser;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import j.v.e;
import j.v.i_2;
import j.v.n_2;
import j.v.p_2;
import j.x.a.f;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q.a.f2.k_2;

/**
 * Persists each RecentImage in recent_images, its model stored as a JSON string in the quotesList
 * column.
 */
public final class RecentImageDaoImpl implements ImageDao {
	public final ImageResponseParser converter = new ImageResponseParser();
	public final n_2 database;
	public final i_2<RecentImage> insertionAdapter;
	
	@Override
	public q.a.f2.b<List<RecentImage>> getAll() {
		// The query has no bind arguments, hence the 0; rows come back in ascending id order.
		p_2 statement = p_2.f("SELECT * FROM recent_images ORDER BY id ASC", 0);
		n_2 db = this.database;
		// Tables the returned stream watches; a table added to the query must be listed here too.
		String[] tableNames = {"recent_images"};
		Callable callable = new Callable() {
			@Override
			public Object call() {
				Cursor cursor = j.v.w.b.c(RecentImageDaoImpl.this.database, statement, false, null);
				ArrayList list;
				try {
					int quotesListIndex = j.u.a.m(cursor, "quotesList");
					int idIndex = j.u.a.m(cursor, "id");
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						// A NULL column reaches the parser as null instead of being read as a
						// string.
						String json = cursor.isNull(quotesListIndex) ? null : cursor.getString(quotesListIndex);
						ImageResponseModel model = RecentImageDaoImpl.this.converter.parse(json);
						RecentImage recentImage = new RecentImage(model);
						// Set after construction because the RecentImage constructor takes only
						// the model.
						recentImage.id = cursor.getInt(idIndex);
						list.add(recentImage);
					}
				} finally {
					// Closed in finally so a parse failure does not leave the cursor open.
					cursor.close();
				}
				return list;
			}
			
			@Override
			public void finalize() {
				statement.l();
			}
		};
		// Flow that re-runs the query whenever the observed tables change
		j.v.c flowBlock = new j.v.c(tableNames, false, db, callable, null);
		return new k_2<>(flowBlock);
	}
	
	public RecentImageDaoImpl(n_2 database) {
		this.database = database;
		insertionAdapter = new i_2(database) {
			@Override
			public void e(f statement, Object entity) {
				RecentImage recentImage = (RecentImage) entity;
				ImageResponseParser parser = RecentImageDaoImpl.this.converter;
				ImageResponseModel recentQuotes = recentImage.quotesList;
				// Serialize the model to JSON for the quotesList column
				Gson gson = parser.gson;
				StringWriter writer = new StringWriter();
				try {
					gson.toJson(recentQuotes, ImageResponseModel.class, gson.newJsonWriter(writer));
				} catch (IOException exception) {
					throw new JsonIOException(exception);
				}
				String json = writer.toString();
				// Bind indexes follow the column order in the SQL below: quotesList is 1, id is 2.
				statement.n(1, json);
				statement.U(2, recentImage.id);
			}
			
			@Override
			public String c() {
				// OR REPLACE makes a second insert with an existing id overwrite that row.
				return "INSERT OR REPLACE INTO `recent_images` (`quotesList`,`id`) VALUES (?,?)";
			}
		};
	}
	
	@Override
	public Object insert(RecentImage recentImage, Continuation<? super Unit> continuation) {
		return e.a(database, true, new Callable() {
			@Override
			public Object call() {
				n_2 db = RecentImageDaoImpl.this.database;
				db.a();
				db.g();
				try {
					RecentImageDaoImpl.this.insertionAdapter.f(recentImage);
					// Reached only when the insert returns without throwing.
					RecentImageDaoImpl.this.database.l();
					return Unit.INSTANCE;
				} finally {
					// Runs on both paths, including when the insert throws.
					RecentImageDaoImpl.this.database.h();
				}
			}
		}, continuation);
	}
}
