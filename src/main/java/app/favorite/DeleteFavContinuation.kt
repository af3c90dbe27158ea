package app.favorite

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends, so the caller picks the thread, unlike addFav.
 */
suspend fun FavViewModel.deleteFav(fav: FavModel) = repository.dao.delete(fav)

/**
 * The coroutine FavoriteRemoveListener launches: deletes [fav] from the favourites.
 */
class DeleteFavContinuation(private val viewModel: FavViewModel, private val fav: FavModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteFav(fav)
}
