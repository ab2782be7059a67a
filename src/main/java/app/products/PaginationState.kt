package app.products

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The list pager that PageLoadAction fills (HpackReader's no-argument role under its other name):
 * the next page and its size, the totals the server reported, the loaded items with the total, and
 * the page load in flight.
 */
class PaginationState {
    var page = 1
    var limit = 20
    var totalPages = 0
    var total = 0
    val source = MutableStateFlow<Pair<List<Any?>, Int>>(Pair(emptyList(), 0))
    private var job: Job? = null

    /**
     * Starts over: the list is cleared and the first page loaded; onLoading brackets the load and
     * onMessage receives a failed load's text.
     */
    fun startLoad(scope: CoroutineScope, loader: suspend (Int, Int) -> Any?, onLoading: (Boolean) -> Unit, onMessage: (String?) -> Unit) {
        job?.cancel()
        page = 1
        totalPages = 0
        total = 0
        source.value = Pair(emptyList(), 0)
        job = scope.launch {
            onLoading(true)
            PageLoadAction(loader, this@PaginationState, onMessage).run()
            onLoading(false)
        }
    }

    /**
     * Loads the next page once index is within five items of the end, while fewer than total are
     * loaded and no load is running.
     */
    fun maybeLaunchLoad(scope: CoroutineScope, index: Int, loader: suspend (Int, Int) -> Any?, onLoaded: (String?) -> Unit) {
        val size = source.value.first.size
        if (index > size - 5 && size < total && job?.isActive != true) {
            job = scope.launch { PageLoadAction(loader, this@PaginationState, onLoaded).run() }
        }
    }
}
