package app.cart2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

internal class ReadSessionIdAction(
    private val store: SessionDataStore,
    private val key: Preferences.Key<String>,
) {
    suspend operator fun invoke(): String? {
        // Takes only the current snapshot; later changes are not observed.
        val preferences = store.context.dataStore.data.first()
        return preferences[key]
    }
}
