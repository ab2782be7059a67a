package app.cart2

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * The app's preferences store (cart session id, push token, referrer id, ...): one preferences DataStore
 * per process, in the app's files folder. read, write and remove run the session actions on it.
 */
class DataStore(val context: Context) {

    suspend fun <T> read(key: Preferences.Key<T>): T? = ReadSessionIdAction(this, key)()

    suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        WriteSessionIdAction(this, key, value)()
    }

    suspend fun <T> remove(key: Preferences.Key<T>) {
        ClearSessionAction(this, key)()
    }
}

private var preferences: androidx.datastore.core.DataStore<Preferences>? = null

/** The process's one preferences DataStore (a second instance on the same file is not allowed). */
val Context.dataStore: androidx.datastore.core.DataStore<Preferences>
    @Synchronized get() = preferences ?: PreferenceDataStoreFactory.create(
        produceFile = { File(applicationContext.filesDir, "datastore/app_preferences.preferences_pb") }
    ).also { preferences = it }
