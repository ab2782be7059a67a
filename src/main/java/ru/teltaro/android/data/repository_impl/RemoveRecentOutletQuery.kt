/*
 * Removes every copy of a query from the recent outlet queries and saves the rest as comma-joined
 * text.
 */
package ru.teltaro.android.data.repository_impl

internal suspend fun removeRecentOutletQuery(repository: OutletRepositoryImpl, query: String) {
    val updated = repository.loadRecentOutletQueries().filterNot { it == query }
    repository.saveValue("DATA_STORE_RECENT_OUTLET_QUERIES", updated.joinToString(separator = ","))
}
