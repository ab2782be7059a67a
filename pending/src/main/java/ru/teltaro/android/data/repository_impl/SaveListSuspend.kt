/*
 * Emits the given list to categoriesFlow, sending an empty list when it is null.
 */
package ru.teltaro.android.data.repository_impl

class SaveListSuspend(
    private val repository: UserSession,
) {
    suspend fun saveList(list: List<ChildCategory>?) {
        repository.categoriesFlow.emit(list ?: emptyList())
    }
}
