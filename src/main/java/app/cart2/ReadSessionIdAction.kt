/*
 * Reads one key from the first preferences snapshot the context's DataStore emits; null when
 * unset.
 */
package app.cart2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

internal class ReadSessionIdAction<T>(
    private val store: DataStore,
    private val key: Preferences.Key<T>,
) {
    suspend operator fun invoke(): T? {
        val preferences = store.context.dataStore.data.first()
        return preferences[key]
    }
}
