/*
 * Opens the Room favourites database once, keeps it in FavDatabase.instance for later view models,
 * and exposes its favourites as LiveData through a FavRepository. addFav inserts through the
 * repository's DAO in viewModelScope, so the work is tied to this ViewModel's lifetime.
 */
package app.favorite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.brivotro.nepalilovestatuswithphotoes.RoomDb.FavDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavViewModel(application: Application) : AndroidViewModel(application) {
    val favorites: LiveData<List<FavModel>>
    val repository: FavRepository

    init {
        // Builds the shared database the first time it is needed
        val database = FavDatabase.instance ?: synchronized(FavDatabase.Companion) {
            val built = Room.databaseBuilder(
                application.applicationContext,
                FavDatabase::class.java,
                "fav_database"
            ).build()
            // Stored so the next FavViewModel reuses this database.
            FavDatabase.instance = built
            built
        }
        val favDao = database.favDao()
        repository = FavRepository(favDao)
        favorites = repository.favorites
    }

    fun addFav(fav: FavModel) {
        // The IO dispatcher keeps the database write off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.insert(fav)
        }
    }
}
