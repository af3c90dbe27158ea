/*
 * Exposes the dao's favorites LiveData, fetched once at construction and shared by every observer
 * of this repository.
 */
package app.favorite;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class FavRepository {

    public final FavDao dao;

    public final LiveData<List<FavModel>> favorites;

    public FavRepository(FavDao dao) {
        super();
        this.dao = dao;
        this.favorites = this.dao.getAll();
    }
}
