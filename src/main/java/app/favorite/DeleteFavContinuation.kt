package app.favorite

/**
 * Suspends, so the caller picks the thread, unlike addFav.
 */
suspend fun FavViewModel.deleteFav(fav: FavModel) = repository.favDao.delete(fav)
