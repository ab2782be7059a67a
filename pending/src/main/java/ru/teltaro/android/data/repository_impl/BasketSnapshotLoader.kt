/*
 * Reads the stored basket snapshot, parses it into an envelope, and clears the stored entry only
 * when the envelope's scope equals this loader's scope; any failure ends up in the returned
 * Result.
 */
package ru.teltaro.android.data.repository_impl

import storage.BasketStorage
import java.util.concurrent.CancellationException

class BasketSnapshotLoader(
    private val storage: BasketStorage,
    private val scope: BasketSnapshotScope,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val json = storage.dataStore.read(storage.key)
        val snapshot = json
            ?.takeIf { it.isNotBlank() }
            ?.let { stored ->
                try {
                    storage.gson.fromJson(stored, BasketSnapshotEnvelope::class.java)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // Unparseable JSON becomes null, so a corrupt entry stays in storage instead
                    // of failing the call.
                    null
                }
            }

        // A missing, blank or unparseable snapshot is null and never matches, so nothing is
        // cleared.
        if (snapshot?.scope == scope) {
            storage.dataStore.clear(storage.key)
        }
    }
}
