/*
 * Stores a fixed value under one key in the context's preferences DataStore via an atomic edit,
 * overwriting any earlier value.
 */
package app.cart2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal class WriteSessionIdAction<T>(
    private val store: DataStore,
    private val key: Preferences.Key<T>,
    private val value: T,
) {
    suspend operator fun invoke(): Preferences {
        return store.context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
