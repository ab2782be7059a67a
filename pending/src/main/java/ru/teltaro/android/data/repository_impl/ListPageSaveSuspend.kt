/*
 * Passes pageSize and the ids, with null read as an empty list, to loadCategoriesByLevel.
 */
package ru.teltaro.android.data.repository_impl

class ListPageSaveSuspend(
    private val repository: UserSession,
    private val pageSize: Int,
) {
    suspend fun savePage(ids: List<Int>?) {
        repository.loadCategoriesByLevel(pageSize, ids ?: emptyList())
    }
}
