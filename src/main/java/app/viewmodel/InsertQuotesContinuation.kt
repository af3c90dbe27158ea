/*
 * Lets a MainViewModel save a RecentImage through its local DAO.
 */
package app.viewmodel

import app.data.local.RecentImage
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel

suspend fun MainViewModel.insertRecentQuotesIntoDB(recent: RecentImage) = repository.localDataSource.dao.insert(recent)
