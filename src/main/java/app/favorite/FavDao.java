package app.favorite;

import androidx.lifecycle.LiveData;

import java.util.List;

import p.k_2;
import p.m.d;

/**
 * Reads return LiveData; insert and delete take a continuation as their last argument.
 */
public interface FavDao {

    LiveData<List<FavModel>> getAll();

    Object insert(FavModel todo, d<? super k_2> continuation);

    Object delete(FavModel todo, d<? super k_2> continuation);

}
