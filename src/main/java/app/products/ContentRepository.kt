package app.products

import app.main.BannerSection
import app.main.CarouselSection
import app.main.CategorySection
import app.main.ListSection
import app.main.RowSection
import app.presentation.flow.DiffItem
import app.presentation.flow.IntItem
import app.presentation.flow.ObjectItem
import app.product.adapter.ProductChangedItem
import app.product.adapter.ProductItem
import app.main.BlockSection
import app.main.GridSection
import app.main.HeaderSection
import app.repository.bridge.RepositoryBridge
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.product.Product.Companion.enrich
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.product.Product
import app.products.pairing.ProductAdMarkingUseCase

/**
 * The home screen's rows (missing class: the container builds it for MainViewModel, whose list
 * loader fills it). Each row is one section of its own type in [stateFlow]; a row whose request
 * fails keeps what it showed before. Its products take their count in the cart and their favourite mark from the
 * cart and the wishlist, as the product sources' flows do.
 */
class ContentRepository(@JvmField val source: CatalogRepositoryImpl, private val cart: RepositoryBridge, private val wishlist: WishlistRepository) {

    @JvmField
    val stateFlow = MutableStateFlow<List<RowSection>>(emptyList())

    /** The rows as the home screen's view model collects them, anew on each change of the cart or the wishlist. */
    val septenaryStateFlow: Flow<List<RowSection>>
        get() = combine(stateFlow, (cart as BasketRepositoryImpl).cartItemsCache, wishlist.readOnlyItems as StateFlow<List<String>>) { rows, inCart, favourites ->
            fun List<*>.enriched() = map {
                when (it) {
                    is ProductItem -> ProductItem(it.item.enrich(inCart, favourites))
                    is ProductChangedItem -> ProductChangedItem(it.item.enrich(inCart, favourites))
                    else -> it
                }
            }
            rows.map { when (it) {
                is HeaderSection -> HeaderSection(it.items.enriched())
                is ListSection -> ListSection(it.items.enriched(), it.variant)
                is BlockSection -> BlockSection(it.items.enriched(), it.variant)
                is GridSection -> GridSection(it.items.enriched(), it.variant)
                else -> it
            } }
        }

    /**
     * Loads every row at once: banners, product of the day, product rows, articles and sales, and shows them together
     * once all have answered (shown one by one, the list would keep the first to come at its top, with the rows that
     * came later above it off the screen).
     */
    suspend fun loadAll() {
        val rows = ContentRepository(source, cart, wishlist).also { it.stateFlow.value = stateFlow.value }
        rows.loadRows()
        stateFlow.value = rows.stateFlow.value
    }

    private suspend fun loadRows() = coroutineScope {
        launch { source.loadMainBanners()?.let { replace(BannerSection(it)) } }
        launch {
            // The product of the day: ProductsCacheUpdater kind 2 makes the header section.
            source.loadDailyProducts()?.let { ProductsCacheUpdater(this@ContentRepository, 2).emit(marked(it).map(::ProductChangedItem)) }
        }
        launch {
            source.loadProductsRow(ProductsSort.SORT_POPULAR.type, null, 8)
                ?.let { replace(ListSection(marked(it.productsList).map(::ProductItem), 0)) }
        }
        launch {
            // Discounted products with their count (kind 3: block section).
            source.loadProductsRow(null, true, 8)
                ?.let { ProductsCacheUpdater(this@ContentRepository, 3).emit(Pair(marked(it.productsList).map(::ProductItem), it.totalCount)) }
        }
        launch {
            // The cheapest products with their count (kind 0: grid section).
            source.loadProductsRow(ProductsSort.SORT_CHEAP.type, null, 8)
                ?.let { ProductsCacheUpdater(this@ContentRepository, 0).emit(Pair(marked(it.productsList).map(::ProductItem), it.totalCount)) }
        }
        launch {
            source.loadMainArticles()?.let { replace(CarouselSection(withShowAll(it), 0)) }
        }
        launch {
            source.loadMainSales()?.let { replace(CategorySection(withShowAll(it))) }
        }
    }

    /** The row's products with their ad markings (a product's ad label opens the ad sheet), as the product sources mark theirs. */
    private suspend fun marked(products: List<Product>) = ProductAdMarkingUseCase(source).applyAdMarkings(products, emptyList())

    /** The items of a content row, then its "show all" item carrying their count. */
    private fun withShowAll(values: List<Any>): List<DiffItem> =
        if (values.isEmpty()) emptyList() else values.map(::ObjectItem) + IntItem(values.size)

    /** Puts section in place of the one of its type, as ProductsCacheUpdater does for its kinds. */
    private fun replace(section: RowSection) {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.filter { it.javaClass != section.javaClass } + section)) return
        }
    }
}
