package app.cart2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal class WriteSessionIdAction(
    private val store: SessionDataStore,
    private val key: Preferences.Key<String>,
    private val value: String,
) {
    suspend operator fun invoke(): Preferences {
        // edit applies the change atomically and returns once it has been persisted.
        return store.context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
