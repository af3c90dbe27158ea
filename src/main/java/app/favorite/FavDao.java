/*
 * Room data access for favorites: a live list, plus insert and delete as suspend functions that
 * take a Continuation.
 */
package app.favorite;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FavDao {

    LiveData<List<FavModel>> getAll();

    Object insert(FavModel fav, Continuation<? super Unit> continuation);

    Object delete(FavModel fav, Continuation<? super Unit> continuation);

}
