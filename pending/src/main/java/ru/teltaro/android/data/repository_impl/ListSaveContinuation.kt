/*
 * Suspending callback that saves a list under its list type, treating a null list as empty.
 */
package ru.teltaro.android.data.repository_impl

class ListSaveContinuation(
    val listType: Int,
    val repository: CatalogRepositoryImpl
) : suspend (List<*>?) -> Unit {

    override suspend fun invoke(items: List<*>?) {
        repository.saveItems(listType, items ?: emptyList<Any?>())
    }
}
