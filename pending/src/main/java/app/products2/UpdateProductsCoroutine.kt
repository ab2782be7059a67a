/*
 * Copies the recent searches from settings into the state's searchedProducts.
 */
package app.products2

import kotlinx.coroutines.flow.update

class UpdateProductsCoroutine(
    private val repository2: SearchViewModel
) {
    suspend operator fun invoke() {
        (repository2._state.update {
            it.copy(
                searchedProducts = repository2.settings.getRecentSearches()
            )
        })
    }
}
