/*
 * Stores a non-empty product list in the presenter's state as it is. An empty list instead
 * triggers a fetch of the category's default products.
 */
package app.offers

import kotlinx.coroutines.flow.update

object LoadOffersCoroutine {
    suspend fun loadOffersCoroutine(owner: OffersPresenter, it: List<Product>) {

        if (it.isNotEmpty()) {

            owner.state.update { st ->
                st.copy(productList = it)
            }

            return
        }

        val newData = owner.repository.fetchCategoriesDefault(owner.category.id)

        // A null data or message is stored as an empty list or an empty string.
        owner.state.update {
            it.copy(
                productList = newData.data ?: listOf(),
                error = newData.message ?: ""
            )
        }

    }
}
