package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.CoroutineScope

class StartupSyncContinuation(
    val repository: CatalogRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs strictly in sequence: each step suspends until the previous one finishes.
        repository.loadCachedData()
        repository.loadRemoteData()
        repository.requestRepository.refresh()
    }
}
