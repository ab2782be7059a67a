package ru.teltaro.android.data.repository_impl

import androidx.datastore.preferences.core.stringPreferencesKey as preferenceKey
import androidx.datastore.preferences.core.Preferences
import app.cart2.DataStore as PreferenceStore
import java.util.concurrent.CancellationException

/**
 * Removes leftover legacy cart keys from the store.
 *
 * Runs once per process (gated by an in-memory flag); the flag is only set
 * after the cleanup succeeded.
 */
class CartMigrator(
    val dataStore: PreferenceStore,
) {

    val productsKey: Preferences.Key<String> =
        preferenceKey("DATA_STORE_PRODUCTS_IN_CART")

    val migrationKey: Preferences.Key<String> =
        preferenceKey("DATA_STORE_CART_LEGACY_MIGRATION_MARKER")

    /**
     * Volatile makes the flag visible across threads, but two concurrent calls can still both run
     * the cleanup.
     */
    @Volatile var migrated: Boolean = false

    suspend fun migrate() {
        if (migrated) return

        try {
            val products = dataStore.read(productsKey)
            if (products != null) {
                // Legacy product list exists — remove it.
                dataStore.remove(productsKey)
            }

            // Also remove the migration marker if it exists.
            val marker = dataStore.read(migrationKey)
            if (marker != null) {
                dataStore.remove(migrationKey)
            }
            // Set only after both removals succeed; any earlier exception leaves it false.
            migrated = true
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being swallowed below.
            throw e
        } catch (_: Exception) {
            // Failures are ignored; the flag stays unset so a later call retries.
        }
    }
}
