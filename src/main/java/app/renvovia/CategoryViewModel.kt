package app.renvovia

import app.analytics.EcommerceTracker
import app.network.base.SuccessResult
import app.presentation.flow.TracedViewModel
import app.products.ProductSearchViewModel
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.cartItemsCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products

/**
 * The category screens' view model (BaseCategoryFragment's; levels 1-2 are app.refresh.CategoryViewModel, level 3
 * app.category.CategoryLvlThreePresenter): the category's products page by page in the chosen sort (POST products with
 * the category's slug), marked with their cart counts and favourite flags, into CategoryUiState.
 */
abstract class CategoryViewModel(
    @JvmField val catalogRepository: CatalogRepositoryImpl,
    @JvmField val repositoryBridge: RepositoryBridge,
    @JvmField val wishlistRepository: WishlistRepository,
    @JvmField val searchViewModel: ProductSearchViewModel,
    @JvmField val ecommerceTracker: EcommerceTracker,
    @JvmField val category: Category,
    @JvmField val spanCount: SpanCount
) : TracedViewModel(0) {

    @JvmField
    val state = MutableStateFlow(
        CategoryUiState(null, false, false, false, 0, false, null, category, emptyList<Product>(), false, 0,
            emptyList<Category>(), emptyList<Any>(), emptyMap<Any, Any>(), ProductsSort.SORT_POPULAR)
    )

    /** The loaded products as the server sent them (unmarked), in order. */
    private val loaded = MutableStateFlow(Products())

    override fun getState(): StateFlow<CategoryUiState> = state

    init {
        // The list shows the loaded products with the cart's counts and the favourites as they change.
        launch {
            combine(loaded, repositoryBridge.cartItemsCache, wishlistRepository.readOnlyItems) { page, cart, favourites ->
                val ids = (favourites as? List<*>)?.filterIsInstance<String>().orEmpty()
                Pair(page.productsList.map { with(Product) { it.enrich(cart, ids) } }, page.totalCount)
            }.collect { (list, total) -> updateState { it.with(productList = list, totalCount = total) } }
        }
    }

    /** Loads the next page (or the first, with [refresh]); on failure the error is shown and the list kept. */
    suspend fun loadProducts(refresh: Boolean = false) {
        val current = if (refresh) Products() else loaded.value
        if (!refresh && current.productsList.isNotEmpty() && current.productsList.size >= current.totalCount) return
        updateState { it.with(isLoading = true, error = null) }
        val page = current.productsList.size / PAGE_SIZE + 1
        val sort = state.value.sort
        val body = mapOf<String, Any>("categorySlug" to category.slug, "sort" to sort.type)
        val result = catalogRepository.executeSafely({ catalogRepository.productsApi.searchProducts(page, PAGE_SIZE, body) },
            { it?.data?.let { dto -> ProductsDtoKt.toProducts(dto) } }, null)
        if (result is SuccessResult<*> && result.data != null) {
            val products = result.data as Products
            loaded.value = Products((current.productsList + products.productsList).distinctBy { it.id }, products.totalCount, refresh)
            updateState { it.with(isLoading = false, error = null) }
        } else {
            updateState { it.with(isLoading = false, error = (result as app.network.base.ResultWrapper<*>).message.orEmpty()) }
        }
    }

    /** The screen's first load (what the container starts on a new level 1-2 view model): the first page, marked as loading until it arrives. */
    fun loadFirstPage(): Job = launch { loadProducts(refresh = true) }

    /** Shows the products in another sort, from the first page. */
    suspend fun changeSort(sort: ProductsSort) {
        updateState { CategoryUiState(it.profile, it.inputNameDialogShown, it.isSplashCompleted, it.showSignInDialog, it.quantityLimitation,
            it.isLoading, it.error, it.category, it.productList, true, it.totalCount, it.childCategories, it.availableFilters, it.appliedFilters, sort) }
        loadProducts(refresh = true)
    }

    private inline fun updateState(change: (CategoryUiState) -> CategoryUiState) = state.update(change)

    private fun CategoryUiState.with(
        isLoading: Boolean = this.isLoading,
        error: String? = this.error,
        productList: List<Product> = @Suppress("UNCHECKED_CAST") (this.productList as List<Product>),
        totalCount: Int = this.totalCount
    ) = CategoryUiState(profile, inputNameDialogShown, isSplashCompleted, showSignInDialog, quantityLimitation, isLoading, error,
        category, productList, needScrollList, totalCount, childCategories, availableFilters, appliedFilters, sort)

    companion object {
        const val PAGE_SIZE = 20
    }
}
