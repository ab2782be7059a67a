/*
 * Fetches one page of sales from the session's searchSource, passing offset, limit, ids and the
 * stock filter unchanged.
 */
package ru.teltaro.android.data.repository_impl

class ProductsListCoroutine(
    private val session: UserSession,
    private val offset: Int,
    private val limit: Int,
    private val ids: List<String>?,
    private val inStock: Boolean?
) {

    suspend fun run(): Any? =
        session.searchSource.getSales(offset, limit, ids, inStock)
}
