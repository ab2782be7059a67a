/*
 * Runs one product search by marking the state as loading and then loading products, suggestions
 * and categories concurrently. Results are dropped when searchRequestCounter no longer equals
 * requestId, so callers must advance the counter before starting each search. Products are
 * published first. Suggestions and categories are included then only if they finish within 400 ms;
 * otherwise a second page update fills them in later.
 */
package app.products2

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeoutOrNull
import app.products.SearchResults

internal suspend fun SearchViewModel.startProductsSearch(requestId: Int, query: String) {
    // Clears any previous error when the new search starts.
    state.update { it.copy(isLoading = true, error = "", hasSearchError = false, query = query) }
    coroutineScope {
        val productJob = asyncOnDefault { loadProducts(query) }
        val suggestionsJob = asyncOnDefault { loadSuggestions(query) }
        val categoriesJob = asyncOnDefault { loadCategories(query) }

        val productResult = productJob.await()
        // A newer search has started meanwhile
        if (requestId != searchRequestCounter.get()) return@coroutineScope

        val foundProducts = productResult.items
        if (foundProducts == null) {
            // With no product list the search counts as failed, so the pending side jobs are
            // cancelled and the repository is cleared for this requestId.
            suggestionsJob.cancel()
            categoriesJob.cancel()
            productRepository.clear(requestId)
            state.update {
                it.copy(isLoading = false, error = productResult.error ?: "", hasSearchError = true)
            }
            return@coroutineScope
        }

        // Give suggestions and categories a short chance to arrive together with the products
        withTimeoutOrNull(400L) { joinAll(suggestionsJob, categoriesJob) }
        // A job counts as ready only if it finished without cancellation, and getCompleted throws
        // on a running job. So a job still running after the timeout yields an empty list here.
        val readySuggestions =
            (if (suggestionsJob.isCompleted && !suggestionsJob.isCancelled) suggestionsJob.getCompleted().items else null)
                ?: emptyList()
        val readyCategories =
            (if (categoriesJob.isCompleted && !categoriesJob.isCancelled) categoriesJob.getCompleted().items else null)
                ?: emptyList()
        // Duplicate ids are removed, keeping the first occurrence (ids 1, 2, 1 become 1, 2), and
        // hasMore is forced to true.
        val products = foundProducts.copy(productsList = foundProducts.productsList.distinctBy { it.id }, hasMore = true)
        productRepository.productsState.setProducts(products)
        productRepository.pageState.value = SearchResults(requestId, products, readySuggestions, readyCategories)

        // If both side jobs already finished, the first publish already held everything.
        if (suggestionsJob.isCompleted && categoriesJob.isCompleted) return@coroutineScope

        val suggestions = suggestionsJob.await().items ?: emptyList()
        val categories = categoriesJob.await().items ?: emptyList()
        // The counter check and the requestId match inside update keep a late result from
        // overwriting the page of a newer search.
        if (requestId == searchRequestCounter.get()) {
            productRepository.pageState.update {
                if (it.requestId == requestId) SearchResults(it.requestId, it.products, suggestions, categories)
                else it
            }
        }
    }
}
