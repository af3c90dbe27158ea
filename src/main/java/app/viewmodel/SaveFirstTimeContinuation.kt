package app.viewmodel

import androidx.datastore.preferences.edit
import app.data.convert.PreferencesStore
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel

suspend fun MainViewModel.saveIsFirstTimeDetail(isFirstTime: Boolean) {
    // Writes under the same key that PreferencesStore.isFirstTime reads.
    localSource.dataStore.edit {
        it[PreferencesStore.Keys.isFirstTimeKey] = isFirstTime
    }
}
