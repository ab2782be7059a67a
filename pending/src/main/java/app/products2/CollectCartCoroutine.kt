/*
 * Streams each repository update into a CartCollector for this model.
 */
package app.products2

internal suspend fun SearchViewModel.collectCart() {
    productRepository.updates.collect(CartCollector(this))
}
