package app.products

import app.products.pairing.ProductAdMarkingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.domen.model.product.Products

/**
 * The product pager role of ProductsSource (a merged class that stays in pending): the list's pages
 * appended one by one for one list key, with ad markings when asked, into getProductsState().
 */
abstract class ProductPages(@JvmField val adMarking: ProductAdMarkingUseCase) {
    /** The key of the list the loaded pages belong to. */
    private var listKey: Any? = null

    abstract fun getProductsState(): StateFlow<Products>

    private fun pages() = getProductsState() as MutableStateFlow<Products>

    /**
     * clear starts the list anew for key; a page for another key than the current one is dropped,
     * and a failed first page empties the list once per new key (as ProductsSource.loadProducts).
     */
    suspend fun loadProducts(
        fetch: suspend () -> Products?,
        clear: Boolean = false,
        markAds: Boolean = false,
        excludeIds: List<Any>? = null,
        key: Any? = null,
    ) {
        val page = fetch()
        if (page == null) {
            if (clear && key != null && key != listKey) {
                listKey = key
                pages().emit(Products(isRefreshed = true))
            }
            return
        }
        if (!clear && key != null && listKey != null && key != listKey) return
        if (clear) listKey = key
        val merged = if (clear) page.productsList else pages().value.productsList + page.productsList
        var list = merged.distinctBy { it.id }
        if (markAds) list = adMarking.applyAdMarkings(list, excludeIds.orEmpty())
        pages().emit(Products(list, page.totalCount, clear))
    }
}
