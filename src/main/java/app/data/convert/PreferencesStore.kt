/*
 * Reads a first-run flag from a Preferences DataStore file, sharing one DataStore per file path
 * across every instance of the class. isFirstTime maps the stored data to that flag. An IO error
 * while reading is logged and replaced by empty preferences, so the flow yields true instead of
 * failing.
 */
package app.data.convert

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class PreferencesStore(private val context: Context) {

    val dataStore = dataStoreFor(context)

    val isFirstTime = dataStore.data.catch{
        exception ->
        if (exception is IOException){
            Log.d("Datastore",exception.message.toString())
            // The key is absent from the empty preferences, so the map below turns this into true.
            emit(emptyPreferences())
        }else{
            throw exception
        }
    }.map {
        // A key that was never written counts as a first run.
        val isFirstTime = it[Keys.isFirstTimeKey] ?: true
        isFirstTime
    }


    object Keys{
        @JvmField val isFirstTimeKey = booleanPreferencesKey("isFirstTimeDetail")
    }

    companion object {
        private val stores = HashMap<String, DataStore<Preferences>>()

        /**
         * DataStore allows one instance per file in a process, and each MainViewModel builds its
         * own PreferencesStore, so they all share the one made for the file.
         */
        fun dataStoreFor(context: Context): DataStore<Preferences> {
            val file = context.preferencesDataStoreFile("datastoreSettings")
            return synchronized(stores) {
                // The lock and the path key keep two callers from creating two DataStores for one
                // file.
                stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
            }
        }
    }
}
