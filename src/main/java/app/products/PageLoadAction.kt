/*
 * Loads the next page described by a PaginationState, appends it to the list already in
 * state.source and emits the merged list with the total. The page counters advance only when the
 * response carries pagination, so a failed load asks for the same page again next time.
 */
package app.products

import app.network.base.ErrorResult
import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.PaginatedList

class PageLoadAction(
    private val loader: suspend (Int, Int) -> Any?,
    private val state: PaginationState,
    private val onLoaded: (String?) -> Unit,
) {
    suspend fun run() {
        val result = loader(state.page, state.limit) as ResultWrapper<*>
        // Only a failed load has an error text; a success's message is its request URL.
        if (result is ErrorResult && !result.message.isNullOrEmpty()) onLoaded(result.message)
        val current = state.source.value.first
        val page = result.data as PaginatedList<*>?
        val merged = current + (page?.list ?: emptyList())
        page?.pagination?.let {
            state.totalPages = it.totalPages
            state.page += 1
            state.limit = it.limit
            state.total = it.total
        }
        state.source.emit(Pair(merged, state.total))
    }
}
