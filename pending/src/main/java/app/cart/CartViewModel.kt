package app.cart

import app.analytics.EcommerceTracker
import app.product.action.ProductCartViewModel
import app.products.SortedProductsSource
import app.products.pairing.PromocodeUseCase
import app.repository.bridge.RepositoryBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.toCheckoutCart
import ru.teltaro.android.domen.model.outlets.toOrderItems
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs
import ru.teltaro.android.presentation.screen.product.adapter.ProductListAdapter
import tracing.MetricsFactory
import tracing.TrackedMetrics

class CartViewModel(
    private val repository: CatalogRepositoryImpl,
    private val navigator: RepositoryBridge,
    private val cartStore: WishlistRepository,
    private val analytics: SortedProductsSource,
    private val checkoutGateway: PromocodeUseCase,
    ecommerceTracker: EcommerceTracker,
    metricsFactory: MetricsFactory,
) : ProductCartViewModel(
    productsRepository = navigator,
    basketRepository = cartStore,
    ecommerceTracker = ecommerceTracker,
    metricsFactory = metricsFactory,
) {

    /**
     * Seeded from the repository's current values so the first state already holds the profile and
     * banner flags; a null flag counts as not hidden.
     */
    private val _state = MutableStateFlow(
        CartUiState(
            repository.userProfile.value,
            repository.isCartBannerHidden.value == true,
            repository.isCartHintHidden.value == true,
            false,
            0,
            true,
            false,
            "",
            null,
            emptyList(),
            null,
            null,
            emptyList(),
            0,
            false,
            false,
            null,
            false,
            false
        )
    )

    private val state = _state.asStateFlow()

    private var lastQuery: String? = null
    private var observeJob: Job? = null
    private var lastUpdateTime = 0L

    private var delayedJob: Job? = null
    private var delayedCount = 0
    private var reloadCount = 0

    private var isLoading = false
    private var isPaused = false

    private val screenReady: TrackedMetrics =
        createMetrics("screen_cart_ready")

    private var wishlistItems: Any = emptyList<Any>()

    init {
        launch {
            repository.userProfile.collect { profile ->
                _state.update { it.copy(userProfile = profile) }
            }
        }
        launch {
            // A null value maps to false, the same rule as the initial state.
            repository.isCartBannerHidden.collect { hidden ->
                _state.update { it.copy(isCartBannerHidden = hidden == true) }
            }
        }
        launch {
            repository.isCartHintHidden.collect { hidden ->
                _state.update { it.copy(isCartHintHidden = hidden == true) }
            }
        }
        launch {
            navigator.cartFlow.collect { cart ->
                _state.update { it.copy(cart = cart) }
            }
        }
        launch {
            cartStore.wishlist.collect { wishlistItems = it }
        }
        launch {
            // Any change here reloads the cart with the last promocode used.
            analytics.changes.collect { reload() }
        }
        launch {
            checkoutGateway.appliedPromocode.collect { promocode -> reload(promocode) }
        }
    }

    override fun createDispatcher(): StateFlow<CartUiState> = state

    /**
     * The default is read at call time, so a plain reload repeats the last promocode; any value
     * passed, null included, replaces it for later reloads.
     */
    fun reload(
        withPromocode: String? = lastQuery,
        showError: Boolean = true
    ): Job = launch {
        lastQuery = withPromocode
        isLoading = true
        screenReady.start()
        // The screen-ready metric spans only the cart load.
        navigator.loadCart(withPromocode, showError)
        screenReady.end()
        reloadCount++
        lastUpdateTime = System.currentTimeMillis()
        isLoading = false
    }

    /**
     * Actions run one after another: each waits for the reload started by the previous action
     * before its block runs.
     */
    fun launchWithAction(
        showLoading: Boolean = true,
        reloadCart: Boolean = true,
        block: suspend () -> Unit
    ): Job = launch {
        // Only set when an earlier action asked for a reload, so with reloadCart false nothing is
        // waited on.
        delayedJob?.join()
        delayedCount++
        if (showLoading) {
            _state.update { it.copy(isRefreshing = true) }
        }
        block()
        delayedCount--
        if (reloadCart) {
            // Kept so the next action waits until this reload has finished.
            delayedJob = reload()
        }
    }

    fun dispatch(action: CartAction) {

        when (action) {

            is CartAction.AddProduct ->
                launch { navigator.increaseProduct(action.product) }

            is CartAction.RemoveProduct ->
                launchWithAction(reloadCart = false) {
                    navigator.decreaseProduct(action.product)
                }

            is CartAction.MoveToWishlist ->
                launchWithAction { cartStore.moveToWishlist(action.product) }

            is CartAction.DeleteProduct ->
                launchWithAction { navigator.deleteProduct(action.product) }

            is CartAction.ShowProductDetails ->
                launch { navigator.trackProductOpened(action.product) }

            is CartAction.MoveAvailableToWishlist -> {
                // Every item must be a CartItem or the cast throws; a null list sends an empty
                // list.
                val products = _state.value.availableProductItems
                    ?.map { (it as ProductListAdapter.Item.CartItem).product }
                    ?: emptyList()
                launchWithAction(showLoading = false) { cartStore.moveToWishlist(products) }
            }

            is CartAction.DeleteNotAvailableProducts -> {
                val products = _state.value.notAvailableProductItems
                    ?.map { (it as ProductListAdapter.Item.CartItem).product }
                    ?: emptyList()
                launchWithAction(showLoading = false) { navigator.deleteProducts(products) }
            }

            is CartAction.Sync ->
                if (!isPaused) {
                    restartSync()
                }

            is CartAction.ApplyPromocode ->
                reload(action.promocode)

            is CartAction.Refresh ->
                refresh()

            is CartAction.CloseProductsDialog ->
                _state.update { it.copy(showNotAvailableProductsDialog = false) }

            is CartAction.HideCartBanner -> {
                repository.hideCartBanner()
                // Updated at once rather than waiting for the flag flow to emit.
                _state.update { it.copy(isCartBannerHidden = true) }
            }

            is CartAction.DismissError ->
                _state.update { it.copy(error = "") }

            is CartAction.BeginCheckout -> {
                val day = action.day
                val value = _state.value
                // Falls back to the cart cached in the basket repository
                val cart = value.cart ?: (navigator as BasketRepositoryImpl).cart
                // With no cart available, no order is created and nothing is reported.
                if (cart != null) {
                    action.onCreateOrder(
                        CreateOrderArgs(
                            day.outlet,
                            value.useBonuses,
                            day.availability.toOrderItems(),
                            day.toCheckoutCart(cart),
                            day.deliveryDay == DeliveryDay.TODAY,
                            day.availability.reservationHours
                        )
                    )
                }
            }

            is CartAction.DismissClearCartDialog ->
                _state.update { it.copy(showClearCartDialog = false) }

            is CartAction.SetPaused ->
                if (isPaused != action.paused) {
                    isPaused = action.paused
                    if (!action.paused) {
                        restartSync()
                    }
                }
        }
    }

    fun refresh() {
        // Clears the error first so the refresh indicator is not shown over an old message.
        _state.update { it.copy(error = "", isRefreshing = true) }
        reload()
    }

    // Cancels the running sync and starts a new one
    private fun restartSync() {
        // At most one sync job runs at a time.
        observeJob?.cancel()
        observeJob = launch { navigator.syncCart() }
    }

}
