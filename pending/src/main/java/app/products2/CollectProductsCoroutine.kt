/*
 * Collects settings state changes into a ProductsCollector for this model.
 */
package app.products2

internal suspend fun SearchViewModel.collectProducts() {
    settings.stateFlow.collect(ProductsCollector(this))
}
