/*
 * Starts a product load through analytics with a continuation that holds the given products, keyed
 * by the applied filters currently in state.
 */
package app.catalog.ui

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.ProductAdLocation
import ru.teltaro.android.domen.model.product.Products

internal class ProductsSubmitCoroutine(
    private val viewModel: ProductListViewModel,
    private val products: Products
) {

    suspend operator fun invoke() {
        val s = viewModel.state
        val analytics = viewModel.analytics
        val isLoggedInUser = viewModel.args is QueryArgs
        val uiAdLocation = if (isLoggedInUser) listOf(ProductAdLocation.SRES) else null
        // QueryArgs count as a logged-in user and add the SRES ad location; other args pass null.
        analytics.loadProducts(LoadProductsContinuation(products, null, 0), true, isLoggedInUser, uiAdLocation, viewModel.buildCacheKey(s.value.appliedFilters))
        // Sets allProductsLoaded to false only after loadProducts returns.
        s.update { it.copy(allProductsLoaded = false) }
    }
}
