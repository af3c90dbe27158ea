package app.data.convert

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.emptyPreferences
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class PreferencesStore(private val context: Context) {

    val dataStore = context.createDataStore("datastoreSettings")

    /**
     * A read IOException is logged and becomes empty preferences, so the flow emits the default.
     * Other errors still reach the collector.
     */
    val isFirstTime = dataStore.data.catch{
        exception ->
        if (exception is IOException){
            Log.d("Datastore",exception.message.toString())
            emit(emptyPreferences())
        }else{
            throw exception
        }
    }.map {
        // A missing key means nothing was saved yet, which counts as first time.
        val isFirstTime = it[Keys.isFirstTimeKey] ?: true
        isFirstTime
    }


    object Keys{
        val isFirstTimeKey = preferencesKey<Boolean>("isFirstTimeDetail")
    }




}
