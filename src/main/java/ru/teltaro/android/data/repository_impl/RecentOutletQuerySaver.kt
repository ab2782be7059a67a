/*
 * Adds the query to the recent outlet queries and writes them back as one comma-joined string.
 */
package ru.teltaro.android.data.repository_impl

class RecentOutletQuerySaver(
    private val repository: OutletRepositoryImpl,
    private val query: String,
) {
    suspend operator fun invoke() {
        // The set drops duplicates, so a repeated query leaves the stored string unchanged.
        val value = repository.loadRecentOutletQueries().toMutableSet().apply { add(query) }.joinToString(",")
        repository.saveValue("DATA_STORE_RECENT_OUTLET_QUERIES", value)
    }
}
