/*
 * Serialises the basket together with its scope into one envelope JSON and saves it under the
 * storage key, returning any failure as a Result.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.data.remote.dto.BasketV3Dto
import storage.BasketStorage

class BasketSnapshotSaver(
    private val storage: BasketStorage,
    private val scope: BasketSnapshotScope,
    private val basket: BasketV3Dto,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // Storing the scope with the basket lets BasketSnapshotLoader compare scopes before
        // clearing.
        val json = storage.gson.toJson(
            BasketSnapshotEnvelope(
                scope = scope,
                basket = basket,
            )
        )
        storage.dataStore.save(storage.key, json)
    }
}
