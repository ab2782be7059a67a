/*
 * Suspending callback that queues catalog tasks and one sync task on the executor in a fixed
 * order. It then clears the current request and marks the repository as ready and no longer
 * syncing.
 */
package ru.teltaro.android.data.repository_impl

import executor.TaskExecutor
import kotlinx.coroutines.CoroutineScope
import tasks.SyncTask

class LogoutContinuation(
    val executor: TaskExecutor,
    val repository: CatalogRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        executor.execute(CatalogTask(19, null, repository))
        executor.execute(CatalogTask(20, null, repository))
        executor.execute(SyncTask(repository, null, 1))
        executor.execute(CatalogTask(21, null, repository))
        executor.execute(CatalogTask(22, null, repository))
        // The request reset and the ready flag each take the lock, and isSyncing is cleared before
        // isReady becomes true.
        synchronized(repository.lock) {
            repository.currentRequest.update(null)
        }
        repository.isSyncing = false
        synchronized(repository.lock) {
            repository.isReady.value = true
        }
    }
}
