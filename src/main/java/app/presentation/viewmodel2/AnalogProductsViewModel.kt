package app.presentation.viewmodel2

import app.analytics.EcommerceTracker
import app.network.base.SuccessResult
import app.product.action.ProductActionState
import app.product.action.ProductCartViewModel
import app.product.adapter.ListItem
import app.product.adapter.ProductItem
import app.products.enrichProduct
import app.products.loadAnalogsPage
import app.repository.bridge.RepositoryBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products
import tracing.NoOpMetricsFactory

// The analogues screen's view model and state (AnalogProductsFragment names both; the first commit
// holds neither). The screen lists the analogues of one product (GET products/{id}/analogs), marked
// with the cart's counts and the favourites, and takes the first commit's row events
// (AnalogProductHandler: ProductAddedEvent, ProductRemovedEvent, ProductSelectedEvent).

/** The product-action flags shared by the product screens, and the analogues as list rows. */
data class AnalogProductsUiState(
    @JvmField val profile: UserProfile? = null,
    @JvmField val inputNameDialogShown: Boolean = false,
    @JvmField val isSplashCompleted: Boolean = false,
    @JvmField val showSignInDialog: Boolean = false,
    @JvmField val quantityLimitation: Int = 0,
    @JvmField val isLoading: Boolean = true,
    @JvmField val error: String = "",
    @JvmField val products: List<ListItem> = emptyList(),
) : ProductActionState() {
    override fun canAddToCart() = inputNameDialogShown
    override fun getUserProfile() = profile
    override fun getQuantity() = quantityLimitation
    override fun isAvailable() = showSignInDialog
    override fun isFavorite() = isSplashCompleted
}

/** The fragment's args type parameter (its nav args are AnalogProductsFragmentArgs). */
typealias AnalogFragmentArgs = AnalogProductsFragmentArgs

class AnalogProductsViewModel(
    private val productId: String,
    private val repository: CatalogRepositoryImpl,
    bridge: RepositoryBridge,
    wishlist: WishlistRepository,
    ecommerce: EcommerceTracker,
) : ProductCartViewModel(bridge, wishlist, ecommerce, NoOpMetricsFactory.instance) {

    private val analogs = MutableStateFlow<List<Product>>(emptyList())
    private val uiState = MutableStateFlow(
        AnalogProductsUiState(repository.userProfileFlowWrapper.value, repository.recentSearchFlowWrapper.value == true,
            repository.recentProductsFlowWrapper.value == true)
    )

    override fun getState(): StateFlow<AnalogProductsUiState> = uiState

    init {
        launch { repository.userProfileFlowWrapper.collect { profile -> uiState.update { it.copy(profile = profile) } } }
        launch { repository.recentSearchFlowWrapper.filterNotNull().collect { flag -> uiState.update { it.copy(inputNameDialogShown = flag) } } }
        launch { repository.recentProductsFlowWrapper.filterNotNull().collect { flag -> uiState.update { it.copy(isSplashCompleted = flag) } } }
        launch { countStateReader.collect { count -> uiState.update { it.copy(quantityLimitation = count) } } }
        launch {
            combine(analogs, (bridge as BasketRepositoryImpl).cartItemsCache, wishlist.readOnlyItems) { list, cart, favourites ->
                list.mapNotNull { enrichProduct(it, cart, favourites) }.map { ProductItem(it) }
            }.collect { rows -> uiState.update { it.copy(products = rows) } }
        }
        reload()
    }

    /** The analogues' first page from the server (an error keeps the list and tells why). */
    fun reload() {
        launch {
            uiState.update { it.copy(isLoading = true, error = "") }
            val result = repository.loadAnalogsPage(productId, 1, 20)
            val page = result.data as Products?
            if (page != null) analogs.value = page.productsList
            uiState.update { it.copy(isLoading = false, error = if (result is SuccessResult) "" else result.message ?: "") }
        }
    }

    /** The first commit's row events (AnalogProductHandler) and the screen's retry. */
    fun handleEvent(event: a.AnalogProductsEvent) {
        when (event) {
            is ProductAddedEvent -> launch { tryIncreaseCount(event.product) }
            is ProductRemovedEvent -> launch { removeFromCart(event.product) }
            // The heart: without a user the sign-in sheet is asked for instead.
            is ProductSelectedEvent -> launch {
                if (uiState.value.profile == null) uiState.update { it.copy(showSignInDialog = true) } else toggleFavorite(event.product)
            }
            is RetryEvent -> reload()
        }
    }

    /** The sign-in sheet is on screen: its request is cleared. */
    fun openSignIn() = uiState.update { it.copy(showSignInDialog = false) }

    /** The name prompt is on screen: it is marked shown. */
    fun openNameInput() {
        repository.startObserving()
        uiState.update { it.copy(inputNameDialogShown = true) }
    }
}
