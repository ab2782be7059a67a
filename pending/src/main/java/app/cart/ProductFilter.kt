/*
 * List helpers that return new copies of products: flagging cart membership by id, copying per-id
 * cart counts, and keeping UI items with listed ids; markInCart is the combine transform in
 * refreshCartState.
 */
package app.cart

import app.product.adapter.ProductItem
import ru.teltaro.android.domen.model.product.Product

internal object ProductFilter {
    fun markInCart(items: List<Product>, cartIds: List<String>): List<Product> {
        return items.map { product ->
            product.copy(isInCart = cartIds.contains(product.id))
        }
    }

    fun applyCartCounts(items: List<Product>, productsInCart: List<Product>): List<Product> {
        // With duplicate ids the last count wins; products not in the cart get 0.
        val countsById = productsInCart.associate { it.id to it.countInCart }
        return items.map { product -> product.copy(countInCart = countsById[product.id] ?: 0) }
    }

    fun filterByIds(items: Pair<List<ProductItem>, Any?>, ids: List<String>): List<ProductItem> {
        return items.first.filter { uiItem ->
            ids.contains(uiItem.item.id)
        }
    }
}
