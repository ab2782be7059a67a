/*
 * Removes one key from the context's preferences DataStore in an atomic edit and returns the
 * updated preferences; absent keys change nothing.
 */
package app.cart2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal class ClearSessionAction<T>(
    private val store: DataStore,
    private val key: Preferences.Key<T>,
) {
    suspend operator fun invoke(): Preferences {
        return store.context.dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }
}
