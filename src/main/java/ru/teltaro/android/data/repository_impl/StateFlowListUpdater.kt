/*
 * Replaces the repository's state value with freshly loaded recent outlet queries.
 */
package ru.teltaro.android.data.repository_impl

class StateFlowListUpdater(
    private val repository: OutletRepositoryImpl,
) {
    suspend operator fun invoke() {
        val stateFlow = repository.scope
        while (true) {
            val value = stateFlow.value
            val loaded = repository.loadRecentOutletQueries()
            // If another writer changed the value since it was read, the set fails and the load
            // repeats.
            if (stateFlow.compareAndSet(value, loaded)) {
                return
            }
        }
    }
}
