@file:JvmName("ProductListJobs")

package app.catalog.ui

import app.network.base.ErrorResult
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.network.base.safeApiCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import ru.teltaro.android.data.remote.dto.toFilters
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.getBool
import ru.teltaro.android.domen.model.filter.AppliedFiltersKt
import ru.teltaro.android.domen.model.filter.getRange
import ru.teltaro.android.domen.model.filter.toFilterItems
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products

// The product list view model's jobs (the first commit's Kotlin loaders for them are written
// against another version of the view model and stay in pending).

/** Page size of the product list (ProductListViewModel's paging counts 20 a page). */
private const val PAGE_SIZE = 20

/**
 * Collects what the list shows besides the products into the state, through StateUpdater's
 * kinds: the splash flag (0), the profile (1), the name prompt flag (2), the cart count limit (3)
 * and the products with their total (4).
 */
fun ProductListViewModel.observeStates(): Job = launch {
    val vm = this@observeStates
    launch { catalogRepository.recentProductsFlowWrapper.filterNotNull().collect(StateUpdater(vm, 0)) }
    launch { catalogRepository.userProfileFlowWrapper.collect(StateUpdater(vm, 1)) }
    launch { catalogRepository.recentSearchFlowWrapper.filterNotNull().collect(StateUpdater(vm, 2)) }
    launch { countState.collect(StateUpdater(vm, 3)) }
    launch {
        searchViewModel.products.collect {
            val page = it as Triple<*, *, *>
            StateUpdater(vm, 4).emit(Pair(page.first, page.second))
        }
    }
}

/** Loads the filters the list offers into availableFilters (as the filter sheet takes them: FilterItems). */
fun ProductListViewModel.loadFilters(): Job = launch {
    val filters = safeApiCall({ catalogRepository.localSource.getFilters(catalogRepository.locationFias, null) },
        { it?.data?.toFilters()?.toFilterItems().orEmpty() }, null).data.orEmpty()
    updateState { ProductListUiState.copy(it, null, false, false, false, 0, false, null, null, 0, null, null, filters, 6143) }
}

/** Shows products that were already found (the search's results) as the list's first page. */
fun ProductListViewModel.submitProducts(products: Products): Job = launch {
    searchViewModel.loadProducts({ products }, true, args is QueryArgs, null, buildCacheKey(uiState().appliedFilters))
    updateState { ProductListUiState.copy(it, null, false, false, false, 0, false, null, null, 0, null, null, null, 8159) }
}

/** Loads the first page anew (sort or filters changed, or the list opened). */
fun ProductListViewModel.loadFirstPage(): Job = launch {
    updateState { ProductListUiState.copy(it, null, false, false, false, 0, true, null, null, 0, null, null, null, 8159) }
    val appliedFilters = uiState().appliedFilters
    val result = fetchPage(1)
    searchViewModel.loadProducts({ result.data }, true, args is QueryArgs, null, buildCacheKey(appliedFilters))
    updateState { ProductListUiState.copy(it, null, false, false, false, 0, false, errorOf(result), null, 0, null, null, null, 8095) }
}

/** Loads page `page` and appends it, unless the list was started anew meanwhile (cacheKey). */
fun ProductListViewModel.loadPage(cacheKey: List<*>, appliedFilters: Map<*, *>, page: Int): Job = launch {
    val result = fetchPage(page)
    searchViewModel.loadProducts({ result.data }, false, args is QueryArgs, null, cacheKey)
    updateState { ProductListUiState.copy(it, null, false, false, false, 0, false, errorOf(result), null, 0, null, null, null, 8127) }
}

/** A favourite needs a signed-in user: without a profile the sign-in prompt is asked for. */
fun ProductListViewModel.toggleFavorite(product: Product): Job = launch {
    if (uiState().profile == null) {
        updateState { ProductListUiState.copy(it, null, false, false, true, 0, false, null, null, 0, null, null, null, 8183) }
    } else {
        toggleFavorite(product)
    }
}

fun ProductListViewModel.addToCart(product: Product): Job = launch { tryIncreaseCount(product, null) }

fun ProductListViewModel.decreaseInCart(product: Product): Job = launch { syncCartItem(product) }

/**
 * One page of the list's products: its query, brand, manufacturer or ingredients, the applied filters (as the
 * first commit's StockFilterSearch passes them: price range, vendor/model/substance/dosage/country slugs, stock
 * and prescription flags) and sort.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ProductListViewModel.fetchPage(page: Int): ResultWrapper<Products?> {
    val repository = catalogRepository
    val filters = uiState().appliedFilters as Map<FilterAlias, FilterItem>
    // The chosen options' slugs of a multi filter, null when it has none (the Java form: the Kotlin wrapper's type says non-null).
    fun slugs(alias: FilterAlias): List<String>? = AppliedFiltersKt.getMultiSlugs(filters, alias)
    return safeApiCall({
        repository.localSource.filterProducts(
            null, repository.locationFias, query, page, PAGE_SIZE,
            filters.getRange(FilterAlias.PRICE)?.appliedValues?.min, filters.getRange(FilterAlias.PRICE)?.appliedValues?.max,
            manufacturers as List<String>? ?: slugs(FilterAlias.VENDOR), slugs(FilterAlias.MODEL),
            activeIngredients as List<String>? ?: slugs(FilterAlias.ACTIVE_INGREDIENT),
            slugs(FilterAlias.DOSAGE), slugs(FilterAlias.COUNTRY),
            filters.getBool(FilterAlias.IS_STOCK)?.appliedValues?.valueBool,
            filters.getBool(FilterAlias.IS_NEED_PRESCRIPTION)?.appliedValues?.valueBool, null,
            uiState().sort.type, brands as List<String>?,
        )
    }, { it?.data?.let(ProductsDtoKt::toProducts) }, null)
}

private fun errorOf(result: ResultWrapper<*>): String = if (result is ErrorResult) result.message.orEmpty() else ""

private inline fun ProductListViewModel.updateState(change: (ProductListUiState) -> ProductListUiState) {
    @Suppress("UNCHECKED_CAST")
    val flow = state as MutableStateFlow<Any?>
    while (true) {
        val value = flow.value as ProductListUiState
        if (flow.compareAndSet(value, change(value))) return
    }
}

private fun ProductListViewModel.uiState(): ProductListUiState = state.value as ProductListUiState
