/*
 * Adds the product's id to the recent ids first, then emits Unit on recentRefresh.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.model.product.Product

private suspend fun CatalogRepositoryImpl.productLoadCoroutine(product: Product) {
    addRecentId(product.id)
    recentRefresh.emit(Unit)
}
