package app.renvovia

import app.analytics.EcommerceTracker
import app.network.base.SuccessResult
import app.network.base.safeApiCall
import app.product.action.ProductCartViewModel
import app.product.adapter.ProductItem
import app.products.ProductSearchViewModel
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.cartItemsCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.remote.dto.toFilters
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.toFilterItems
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products
import tracing.NoOpMetricsFactory

/**
 * The category screens' view model (BaseCategoryFragment's; level 1 is app.refresh.CategoryViewModel, level 2
 * subcategory.CategoryLvlTwoPresenter, level 3 app.category.CategoryLvlThreePresenter): the category's subcategories, its
 * filters, and its products page by page in the chosen sort and filters (POST products with the category's slug), marked
 * with their cart counts and favourite flags, into CategoryUiState; the screen's events through [sendEvent].
 */
abstract class CategoryViewModel(
    @JvmField val catalogRepository: CatalogRepositoryImpl,
    @JvmField val repositoryBridge: RepositoryBridge,
    @JvmField val wishlistRepository: WishlistRepository,
    @JvmField val searchViewModel: ProductSearchViewModel,
    @JvmField val ecommerceTracker: EcommerceTracker,
    @JvmField val category: Category,
    @JvmField val spanCount: SpanCount
) : ProductCartViewModel(repositoryBridge, wishlistRepository, ecommerceTracker, NoOpMetricsFactory.instance) {

    @JvmField
    val state = MutableStateFlow(
        CategoryUiState(null, false, false, false, 0, false, "", category, emptyList<Any>(), false, 0,
            emptyList<Category>(), emptyList<Any>(), emptyMap<Any, Any>(), ProductsSort.SORT_POPULAR)
    )

    /** The loaded products as the server sent them (unmarked), in order. */
    private val loaded = MutableStateFlow(Products())

    /** The next page's load while it runs. */
    private var pageJob: Job? = null

    override fun getState(): StateFlow<CategoryUiState> = state

    init {
        // The list shows the loaded products with the cart's counts and the favourites as they change.
        launch {
            combine(loaded, repositoryBridge.cartItemsCache, wishlistRepository.readOnlyItems) { page, cart, favourites ->
                val ids = (favourites as? List<*>)?.filterIsInstance<String>().orEmpty()
                Pair(page.productsList.map { ProductItem(with(Product) { it.enrich(cart, ids) }) }, page.totalCount)
            }.collect { (list, total) -> updateState { it.with(productList = list, totalCount = total) } }
        }
        // The splash's end, the signed-in profile (favourites ask to sign in without one), the name prompt's flag and the cart's count limit.
        launch { catalogRepository.userProfileFlowWrapper.collect { profile -> updateState { it.with(profile = profile) } } }
        launch { catalogRepository.recentProductsFlowWrapper.filterNotNull().collect { ended -> updateState { it.with(isSplashCompleted = ended) } } }
        launch { catalogRepository.recentSearchFlowWrapper.filterNotNull().collect { shown -> updateState { it.with(inputNameDialogShown = shown) } } }
        launch { countState.collect { limit -> updateState { it.with(quantityLimitation = limit) } } }
        launch { loadSubcategories() }
        launch { loadFilters() }
    }

    /** The category's children (the subcategory list, sheet and chips). */
    private suspend fun loadSubcategories() {
        val result = safeApiCall({ catalogRepository.userApi.getCategories(category.id) },
            { CategoriesDtoKt.toCategories(it?.data?.items) }, null)
        val children = (result as? SuccessResult<*>)?.data as? List<*> ?: return
        updateState { it.with(childCategories = children) }
    }

    /** The filters the category's products offer (the filter sheet). */
    private suspend fun loadFilters() {
        val filters = safeApiCall({ catalogRepository.localSource.getFilters(catalogRepository.locationFias, category.slug) },
            { it?.data?.toFilters()?.toFilterItems().orEmpty() }, null).data.orEmpty()
        updateState { it.with(availableFilters = filters) }
    }

    /** Loads the next page (or the first, with [refresh]); on failure the error is shown and the list kept. */
    suspend fun loadProducts(refresh: Boolean = false) {
        val current = if (refresh) Products() else loaded.value
        if (!refresh && current.productsList.isNotEmpty() && current.productsList.size >= current.totalCount) return
        updateState { it.with(isLoading = true, error = "") }
        val page = current.productsList.size / PAGE_SIZE + 1
        val body = filterBody(state.value.appliedFilters) + mapOf<String, Any>("categorySlug" to category.slug, "sort" to state.value.sort.type)
        val result = catalogRepository.executeSafely({ catalogRepository.productsApi.searchProducts(page, PAGE_SIZE, body) },
            { it?.data?.let { dto -> ProductsDtoKt.toProducts(dto) } }, null)
        if (!refresh && loaded.value !== current) return
        if (result is SuccessResult<*> && result.data != null) {
            val products = result.data as Products
            loaded.value = Products((current.productsList + products.productsList).distinctBy { it.id }, products.totalCount, refresh)
            updateState { it.with(isLoading = false, error = "", needScrollList = it.needScrollList || refresh) }
        } else {
            updateState { it.with(isLoading = false, error = (result as app.network.base.ResultWrapper<*>).message.orEmpty()) }
        }
    }

    /** The screen's first load (what the container starts on a new level 1 view model): the first page, marked as loading until it arrives. */
    fun loadFirstPage(): Job = launch { loadProducts(refresh = true) }

    /** Shows the products in another sort, from the first page. */
    suspend fun changeSort(sort: ProductsSort) {
        updateState { it.with(sort = sort) }
        loadProducts(refresh = true)
    }

    /** Drops one applied filter (its chip's close icon) and shows the products anew. */
    fun removeFilter(alias: Any?) {
        updateState { it.with(appliedFilters = it.appliedFilters.filterKeys { key -> key != alias }) }
        launch { loadProducts(refresh = true) }
    }

    /** The screen's events: its product rows, sort and filter buttons and sheets, paging, and the prompts' results. */
    fun sendEvent(event: Any) {
        when (event) {
            is SortChangedEvent -> launch { changeSort(event.sort) }
            is FiltersChangedEvent -> {
                updateState { it.with(appliedFilters = event.filters) }
                launch { loadProducts(refresh = true) }
            }
            is CategorySelectedEvent -> event.target?.invoke(state.value.sort)
            is CategoryEvent -> event.target?.invoke(state.value.availableFilters, state.value.appliedFilters)
            // A favourite needs a signed-in user: without a profile the sign-in prompt is asked for.
            is ProductEvent -> launch {
                if (state.value.profile == null) updateState { it.with(showSignInDialog = true) } else toggleFavorite(event.product)
            }
            is AddToCartEvent -> launch { tryIncreaseCount(event.product, null) }
            is ProductClickEvent -> launch { syncCartItem(event.product) }
            // The next page once the last shown row is within 10 of the loaded end.
            is PageChangedEvent -> if (event.index > state.value.productList.size - 10 && pageJob?.isActive != true) pageJob = launch { loadProducts() }
            is BackEvent -> updateState { it.with(needScrollList = false) }
            is RetryEvent -> updateState { it.with(showSignInDialog = false) }
            is ReloadEvent -> {
                catalogRepository.startObserving()
                updateState { it.with(inputNameDialogShown = true) }
            }
        }
    }

    private inline fun updateState(change: (CategoryUiState) -> CategoryUiState) = state.update(change)

    private fun CategoryUiState.with(
        profile: ru.teltaro.android.domen.model.UserProfile? = this.profile,
        inputNameDialogShown: Boolean = this.inputNameDialogShown,
        isSplashCompleted: Boolean = this.isSplashCompleted,
        showSignInDialog: Boolean = this.showSignInDialog,
        quantityLimitation: Int = this.quantityLimitation,
        isLoading: Boolean = this.isLoading,
        error: String = this.error ?: "",
        productList: List<*> = this.productList,
        needScrollList: Boolean = this.needScrollList,
        totalCount: Int = this.totalCount,
        childCategories: List<*> = this.childCategories,
        availableFilters: List<*> = this.availableFilters,
        appliedFilters: Map<*, *> = this.appliedFilters,
        sort: ProductsSort = this.sort
    ) = CategoryUiState(profile, inputNameDialogShown, isSplashCompleted, showSignInDialog, quantityLimitation, isLoading, error,
        category, productList, needScrollList, totalCount, childCategories, availableFilters, appliedFilters, sort)

    companion object {
        const val PAGE_SIZE = 20

        /** The applied filters as the products request's keys: a choice's slugs under its alias, a price range, a flag set. */
        fun filterBody(applied: Map<*, *>): Map<String, Any> = buildMap {
            for ((alias, item) in applied) {
                val key = (alias as? FilterAlias)?.value ?: continue
                when (item) {
                    is FilterItem.Multi -> put(key, item.appliedValues.multiItems.mapNotNull { it.slug ?: it.id })
                    is FilterItem.Range -> item.appliedValues?.let { put("minPrice", it.min); put("maxPrice", it.max) }
                    is FilterItem.Bool -> if (item.appliedValues?.valueBool == true) put(key, true)
                }
            }
        }
    }
}
