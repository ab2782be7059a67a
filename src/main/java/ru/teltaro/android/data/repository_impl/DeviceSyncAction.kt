package ru.teltaro.android.data.repository_impl

/** Sends one product's new count to the basket (see [BasketUpsertCoroutine]); the completion is not used. */
class DeviceSyncAction(private val repository: BasketRepositoryImpl, completion: Any?) {

    suspend fun upsert(key: String, quantity: Int, generation: Long): BasketResult =
        BasketUpsertCoroutine(key, quantity, generation, repository).run()
}
