package app.products2

import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.EcommerceTracker
import app.catalog.ui.FilterArgs
import app.catalog.ui.FilterType
import app.catalog.ui.QueryArgs
import app.network.base.ErrorResult
import app.network.base.safeApiCall
import app.product.action.ProductCartViewModel
import app.product.adapter.ProductPromoItem
import app.products.enrichProduct
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.cartItemsCache
import cache.ProductsHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.remote.dto.substance.SubstancesDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Substance
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products
import search.SearchState
import tracing.NoOpMetricsFactory

/**
 * The product search screen's view model (SearchFragment's; the first commit names it and its jobs in app/products2
 * but holds no file for it). While the user types: suggestions (search/suggest), substances and categories
 * (search/metacatalog) and the first products (products?search=) for the query, loaded together; a newer query
 * cancels an older one. An empty query clears the results and shows the recent queries again. Searching a query
 * keeps it first among the recent queries (the preference RECENT_SEARCHES, ten at most) and opens all its results
 * in the product list; a substance opens the products with that active substance.
 */
class SearchViewModel(
    val repository: CatalogRepositoryImpl,
    basket: RepositoryBridge,
    wishlist: WishlistRepository,
    ecommerce: EcommerceTracker,
) : ProductCartViewModel(basket, wishlist, ecommerce, NoOpMetricsFactory.instance) {

    val state = MutableStateFlow(SearchState(profile = repository.userProfileFlowWrapper.value))
    private val uiState = state.asStateFlow()
    private var searchJob: Job? = null
    /** The products found for the current query, as the product list takes them over (ProductsHolder). */
    private var found: Products? = null
    /** The products found as the server sent them (unmarked); the state shows them with their cart counts. */
    private val loaded = MutableStateFlow<List<Product>>(emptyList())
    /** The text the field was last filled with (the screen takes it into the field at once, so the state's copy is gone). */
    private var filled: String? = null

    init {
        launch { state.update { it.copy(recentQueries = readRecentQueries()) } }
        // The results show the basket's counts as they change (a result's button reads "В корзине" while it is there).
        launch {
            combine(loaded, basket.cartItemsCache, wishlist.readOnlyItems) { products, cart, favourites ->
                products.mapNotNull { enrichProduct(it, cart, favourites) }.map(::ProductPromoItem)
            }.collect { items -> state.update { it.copy(products = items) } }
        }
    }

    override fun getState(): StateFlow<SearchState> = uiState

    fun onQueryChanged(query: String) {
        filled = null
        val text = query.trim()
        // The same text again (the field taking a chosen suggestion) keeps the search under way or done.
        if (text.isNotEmpty() && text == state.value.query && (searchJob?.isActive == true || found != null)) return
        searchJob?.cancel()
        found = null
        if (text.isEmpty()) {
            loaded.value = emptyList()
            state.update { it.copy(query = "", isLoading = false, error = "", suggestions = emptyList(), substances = emptyList()) }
            return
        }
        state.update { it.copy(query = text, isLoading = true, error = "") }
        searchJob = launch {
            val suggestions = async { safeApiCall({ repository.userApi.searchSuggestions(text) }, { it?.data?.items.orEmpty() }, null) }
            val substances = async {
                safeApiCall({ repository.userApi.searchMetacatalog(text) }, { dto -> dto?.data?.substances?.let { SubstancesDtoKt.toSubstances(it) }.orEmpty() }, null)
            }
            val products = safeApiCall({
                repository.localSource.filterProducts(null, repository.locationFias, text, 1, PAGE_SIZE, null, null, null, null, null,
                    null, null, null, null, null, null, null)
            }, { it?.data?.let(ProductsDtoKt::toProducts) }, null)
            found = products.data
            loaded.value = products.data?.productsList.orEmpty()
            state.update {
                it.copy(
                    isLoading = false,
                    error = (products as? ErrorResult)?.message.orEmpty(),
                    suggestions = suggestions.await().data.orEmpty().filter { s -> !s.equals(text, true) },
                    substances = substances.await().data.orEmpty(),
                )
            }
        }
    }

    /** A suggestion or a recent query chosen: it goes into the search field (and is searched as typed). */
    fun fillInputString(text: String) {
        filled = text
        state.update { it.copy(inputString = text) }
    }

    /** The field has taken the chosen text. */
    fun onInputFilled() = state.update { it.copy(inputString = null) }

    /** The keyboard's search: the query is kept among the recent ones and all its results open. */
    fun searchQuery() {
        // The field's text as the keyboard's search filled it (typed text the pause has not searched yet counts too).
        val query = filled?.trim() ?: state.value.query
        filled = null
        if (query.isEmpty()) return
        // The page found so far belongs to the searched text only; otherwise the list loads the query itself.
        val page = found.takeIf { query == state.value.query }
        launch {
            rememberQuery(query)
            ProductsHolder.pendingProducts = page
            state.update { it.copy(openList = QueryArgs(query)) }
        }
    }

    /** "Show all": every product found for the query, in the product list. */
    fun showAll() = searchQuery()

    /** A substance opens the products with that active substance; a category found by name opens its products by the name. */
    fun startSubstanceFlow(substance: Substance) {
        val ingredient = substance.queryParams?.firstOrNull { it?.key == "activeIngredient" }?.value
        state.update {
            it.copy(openList = if (ingredient != null) FilterArgs(substance.name, FilterType.ACTIVE_INGREDIENT, ingredient) else QueryArgs(substance.name))
        }
    }

    fun removeQuery(query: String) {
        launch {
            saveRecentQueries(readRecentQueries() - query)
            state.update { it.copy(recentQueries = readRecentQueries()) }
        }
    }

    fun back() = state.update { it.copy(back = true) }

    /** The screen has taken its one-shot move. */
    fun onNavigated() = state.update { it.copy(openList = null, back = false) }

    fun addToCart(product: Product) {
        launch { tryIncreaseCount(product, null) }
    }

    fun decreaseInCart(product: Product) {
        launch { syncCartItem(product) }
    }

    fun removeProduct(product: Product) {
        launch { removeFromCart(product) }
    }

    private suspend fun rememberQuery(query: String) {
        saveRecentQueries((listOf(query) + readRecentQueries().filter { it != query }).take(10))
        state.update { it.copy(recentQueries = readRecentQueries()) }
    }

    private suspend fun readRecentQueries(): List<String> =
        repository.readPreference(RECENT_SEARCHES)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()

    private suspend fun saveRecentQueries(queries: List<String>) = repository.savePreference(RECENT_SEARCHES.name, queries.joinToString("\n"))

    companion object {
        private const val PAGE_SIZE = 20
        private val RECENT_SEARCHES = stringPreferencesKey("RECENT_SEARCHES")
    }
}
