/*
 * Suspend-style access to stored recent images: insert takes a Kotlin continuation, and getAll
 * returns a Flow of the stored list.
 */
package app.data.local;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ImageDao {
	Object insert(RecentImage recentImage, Continuation<? super Unit> continuation);
	
	Flow<List<RecentImage>> getAll();
}
