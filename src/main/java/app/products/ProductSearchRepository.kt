/*
 * Holds search results and a single product in MutableStateFlows and exposes each combined with
 * the cart cache and the favourites items, so enrichment reruns whenever any source changes.
 * fetchProduct increments queryCounter and returns the new id, and searchProducts takes such an
 * id. After each network step both methods compare their id with the counter and return without
 * emitting once a newer fetchProduct has run.
 */
package app.products

import app.network.base.ResultWrapper
import app.products.pairing.ProductAdMarkingUseCase
import app.products.pairing.ProductPairer
import app.repository.bridge.RepositoryBridge
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.ProductAdLocation
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products

class ProductSearchRepository(
    val catalogRepository: CatalogRepositoryImpl,
    val adMarkingUseCase: ProductAdMarkingUseCase,
    productCatalog: RepositoryBridge,
    basketRepository: WishlistRepository,
    productsRepository: SortedProductsSource,
    productPairer: ProductPairer
) {
    /**
     * Only fetchProduct increments this, and searchProducts only reads it, so a search id stays
     * current until the next fetchProduct call.
     */
    val queryCounter = AtomicInteger(0)

    val itemFlow = MutableStateFlow<Product?>(null)
    /**
     * enrichProduct is also called while itemFlow holds null, for example right after fetchProduct
     * clears it.
     */
    val singleProductFlow =
        combine(
            itemFlow,
            (productCatalog as BasketRepositoryImpl).cartItemsCache,
            basketRepository.readOnlyItems
        ) { product, cart, favourites -> enrichProduct(product, cart, favourites) }

    val listFlow = MutableStateFlow<List<Product>>(emptyList())
    val totalFlow = MutableStateFlow(0)

    /**
     * Any change in cart or favourites re-runs enrichPage over the current list and total without
     * a new search.
     */
    val listProductFlow = combine(
        listFlow,
        totalFlow,
        (productCatalog as BasketRepositoryImpl).cartItemsCache,
        basketRepository.readOnlyItems
    ) { list, total, cart, favourites -> enrichPage(list, total, cart, favourites) }

    val rawProductsFlow =
        productsRepository.productsFlow

    suspend fun searchProducts(query: String, queryId: Int) {
        // Always the first page, at most 10 analogs, whatever was loaded before.
        val productsResponse = catalogRepository.loadAnalogsPage(query, 1, 10)

        // A null payload becomes an empty list and a total of 0, which are still emitted if the
        // query is current.
        val catalogProducts = (productsResponse.data as Products?)?.productsList ?: emptyList()
        val totalCount = (productsResponse.data as Products?)?.totalCount ?: 0

        // Exit if there's a newer query than this one.
        if (queryId != queryCounter.get()) return

        val catalogProductsWithAdMarkings = adMarkingUseCase.applyAdMarkings(
            catalogProducts,
            listOf(ProductAdLocation.ANLG)
        )

        // Exit if there's a newer query than this one.
        if (queryId != queryCounter.get()) return

        // Emit result.
        totalFlow.emit(totalCount)
        // totalFlow is emitted first, so listProductFlow may briefly pair the new total with the
        // old list.
        listFlow.emit(catalogProductsWithAdMarkings)
    }

    /**
     * A stale call returns an empty message, a null product and its own id, and leaves itemFlow
     * unchanged after the optional clear.
     */
    suspend fun fetchProduct(id: String, keepCacheAndSearchAds: Boolean): Triple<String, Product?, Int> {
        // Bump the query counter.
        val queryId = queryCounter.incrementAndGet()

        // Clear the current product unless told to keep it.
        if (!keepCacheAndSearchAds) { itemFlow.emit(null) }

        // Open a server call to fetch the Product.
        val productResponse = catalogRepository.loadProductResult(id)

        // Exit if there's a newer query than this one.
        if (queryId != queryCounter.get()) return Triple("", null, queryId)

        val product = productResponse.data as Product?
        if (product == null) {
            itemFlow.emit(null)
        } else {
            // Update itemFlow with the new Product.
            itemFlow.emit(product)
            // Only a product that actually loaded is recorded as recent.
            catalogRepository.addRecentId(product.id)
        }

        // Without a product, fall back to a default error text.
        val message = if (product == null) {
            val error = productResponse.message
            // A null product with a null or blank message, such as "  ", gets the default text. A
            // loaded product with a null message gets "".
            if (error.isNullOrBlank()) "Не удалось загрузить товар" else error
        } else {
            productResponse.message ?: ""
        }

        return Triple(message, product, queryId)
    }
}
