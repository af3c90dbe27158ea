/*
 * Writes the first-run flag, and wraps that write as a suspend function object that takes a
 * CoroutineScope. It writes under PreferencesStore.Keys.isFirstTimeKey, the key that isFirstTime
 * reads.
 */
package app.viewmodel

import androidx.datastore.preferences.core.edit
import app.data.convert.PreferencesStore
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.saveIsFirstTimeDetail(isFirstTime: Boolean) {
    // edit suspends until the change is written to the file.
    localSource.dataStore.edit {
        it[PreferencesStore.Keys.isFirstTimeKey] = isFirstTime
    }
}

/**
 * The coroutine AapaMauFirstTimeObserver launches: stores [isFirstTime] through saveIsFirstTimeDetail.
 */
class SaveFirstTimeContinuation(private val viewModel: MainViewModel, private val isFirstTime: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveIsFirstTimeDetail(isFirstTime)
}
