/*
 * Holds the cart screen's state in one state flow and turns the screen's intents into cart
 * changes, reloads and navigation. The init block starts collectors that copy the user profile,
 * two repository flags and every cart emission into the state, and that reload the cart when the
 * sorted products source emits. Most cart changes run through launchWithAction. It waits for the
 * previous action's reload, optionally raises the refreshing flag, runs the change, then starts a
 * reload. loadCart writes that reload's error and cleared loading flags back into the state.
 * Intents the view model does not handle itself are passed on through screenIntents for the
 * screen's navigation.
 */
package app.cart

import app.analytics.EcommerceTracker
import app.product.action.ProductCartViewModel
import app.products.SortedProductsSource
import app.products.pairing.PromocodeUseCase
import app.repository.bridge.RepositoryBridge
import app.network.base.ErrorResult
import j2.ScreenIntent
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.teltaro.android.presentation.screen.cart.CartRecentProductBuyRequestEvent
import ru.teltaro.android.presentation.screen.cart.DataRefreshRequest
import ru.teltaro.android.presentation.screen.cart.DismissRequestEvent
import ru.teltaro.android.presentation.screen.cart.JoinLoyaltyProgramButtonClickEvent
import ru.teltaro.android.presentation.screen.cart.NameRequiredRequestEvent
import ru.teltaro.android.presentation.screen.cart.NotAvailableProductsDialogDismissEvent
import ru.teltaro.android.presentation.screen.cart.ProductAnalogViewRequest
import ru.teltaro.android.presentation.screen.cart.ProductBuyRequest
import ru.teltaro.android.presentation.screen.cart.ProductQuantityDecrease
import ru.teltaro.android.presentation.screen.cart.ProductQuantityIncrease
import ru.teltaro.android.presentation.screen.cart.ProductQuantitySet
import ru.teltaro.android.presentation.screen.cart.ProductRemoveRequest
import ru.teltaro.android.presentation.screen.cart.ProductToggleFavoritesRequest
import ru.teltaro.android.presentation.screen.cart.ProductViewRequest
import ru.teltaro.android.presentation.screen.cart.ProductsAvailableRemoveAllRequest
import ru.teltaro.android.presentation.screen.cart.ProductsNotAvailableRemoveAllRequest
import ru.teltaro.android.presentation.screen.cart.PromocodeSet
import ru.teltaro.android.presentation.screen.cart.SignInRequestEvent
import ru.teltaro.android.presentation.screen.cart.UseBonusesClickEvent
import app.product.adapter.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.product.Product
import tracing.EventOutcome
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
import app.product.adapter.ProductBadgeItem
import tracing.MetricsFactory
import tracing.TrackedMetrics

/**
 * Passes navigator to the parent as its cart repository and cartStore as its favourites
 * repository; the extension members below reuse the same objects.
 */
class CartViewModel(
    private val repository: CatalogRepositoryImpl,
    private val navigator: RepositoryBridge,
    private val cartStore: WishlistRepository,
    private val analytics: SortedProductsSource,
    private val checkoutGateway: PromocodeUseCase,
    ecommerceTracker: EcommerceTracker,
    metricsFactory: MetricsFactory,
) : ProductCartViewModel(
    cartRepository = navigator,
    favoritesRepository = cartStore,
    eCommerce = ecommerceTracker,
    metricsFactory = metricsFactory,
) {

    /**
     * The first state reads the three repository flows' current values, so it matches them before
     * any collector runs, and a null flag counts as false; the other positional fields start
     * empty, zero or null until the collectors and the first reload fill them.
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
            emptyList<Any>(),
            null,
            null,
            emptyList<Any>(),
            0,
            false,
            false,
            null,
            false,
            false
        )
    )

    private val state = _state.asStateFlow()

    /**
     * Promocode of the latest reload; reload's default argument reads it at call time, so a plain
     * reload keeps the applied code, and null means no code.
     */
    private var lastQuery: String? = null
    /**
     * Job of the running sync; restartSync cancels it before starting the next one.
     */
    private var observeJob: Job? = null
    private var lastUpdateTime = 0L

    /**
     * Reload started by the latest launchWithAction; the next action joins it before running its
     * own block.
     */
    private var delayedJob: Job? = null
    private var delayedCount = 0
    private var reloadCount = 0

    private var isLoading = false
    /**
     * While true, CartAction.Sync is ignored; SetPaused(false) clears it and restarts the sync.
     */
    private var isPaused = false

    /**
     * startTrace starts this trace when the view model is created; each reload's end call
     * completes it with SUCCESS.
     */
    private val screenReady: TrackedMetrics =
        startTrace("screen_cart_ready")

    private var wishlistItems: Any = emptyList<Any>()

    /**
     * Each collector runs in its own coroutine in the view model's scope, so a slow flow does not
     * hold up the others.
     */
    init {
        launch {
            // update retries its copy if another collector changed the state in between, so
            // collectors writing different fields do not overwrite each other.
            repository.userProfile.collect { profile ->
                _state.update { it.copy(userProfile = profile) }
            }
        }
        launch {
            // A null flag counts as not hidden.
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
            // Every emission of the cart or of its cached lines rebuilds the in-stock and
            // not-available lists through withCart.
            navigator.cartFlow.collect { cart ->
                _state.update { withCart(it, cart) }
            }
        }
        launch {
            cartStore.wishlist.collect { wishlistItems = it }
        }
        launch {
            // Any emission of the sorted products source reloads the cart with the last promocode.
            analytics.changes.collect { reload() }
        }
        launch {
            checkoutGateway.appliedPromocode.collect { promocode -> reload(promocode) }
        }
    }

    /**
     * Returns the read-only view, so only this class and its collectors change the state.
     */
    override fun getState(): StateFlow<CartUiState> = state

    /**
     * Returns the launched job so callers can wait for it, as launchWithAction and syncCart do;
     * passing null clears the stored code for later reloads too.
     */
    fun reload(
        withPromocode: String? = lastQuery,
        showError: Boolean = true
    ): Job = launch {
        // Stored before the load, so later default reloads reuse this code even when this load
        // ends in an error.
        lastQuery = withPromocode
        isLoading = true
        screenReady.start()
        // Suspends until the promocode use case answers; loadCart then writes the error and clears
        // both loading flags.
        navigator.loadCart(withPromocode, showError)
        screenReady.end()
        reloadCount++
        lastUpdateTime = System.currentTimeMillis()
        isLoading = false
    }

    /**
     * Runs a cart change after the previous action's reload has finished, then reloads unless
     * reloadCart is false; isRefreshing is cleared by loadCart, so with reloadCart false it stays
     * as set until the next reload.
     */
    fun launchWithAction(
        showLoading: Boolean = true,
        reloadCart: Boolean = true,
        block: suspend () -> Unit
    ): Job = launch {
        // Waits for the previous action's reload before this block changes the cart.
        delayedJob?.join()
        delayedCount++
        if (showLoading) {
            _state.update { it.copy(isRefreshing = true) }
        }
        block()
        delayedCount--
        if (reloadCart) {
            // Stored so the next action joins this reload first.
            delayedJob = reload()
        }
    }

    /**
     * AddProduct, ShowProductDetails and ApplyPromocode launch directly without waiting for an
     * earlier action's reload; the other cart changes go through launchWithAction.
     */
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
                // Takes the lines shown in the state at dispatch time; each item is cast to
                // ProductBadgeItem, the type withCart builds, and a null list gives an empty one.
                val products = _state.value.availableProductItems
                    ?.map { (it as ProductBadgeItem).item }
                    ?: emptyList()
                // The refreshing flag is not raised for this bulk move, but a reload still
                // follows.
                launchWithAction(showLoading = false) { cartStore.moveToWishlist(products) }
            }

            is CartAction.DeleteNotAvailableProducts -> {
                val products = _state.value.notAvailableProductItems
                    ?.map { (it as ProductBadgeItem).item }
                    ?: emptyList()
                launchWithAction(showLoading = false) { navigator.deleteProducts(products) }
            }

            is CartAction.Sync ->
                if (!isPaused) {
                    // Restarts only while the screen is not paused.
                    restartSync()
                }

            is CartAction.ApplyPromocode ->
                reload(action.promocode)

            is CartAction.Refresh ->
                refresh()

            is CartAction.CloseProductsDialog ->
                _state.update { it.copy(showNotAvailableProductsDialog = false) }

            is CartAction.HideCartBanner -> {
                // Writes the flag to the repository, then sets it in the state at once rather than
                // waiting for the init collector.
                repository.hideCartBanner()
                _state.update { it.copy(isCartBannerHidden = true) }
            }

            is CartAction.DismissError ->
                _state.update { it.copy(error = "") }

            is CartAction.BeginCheckout -> {
                val day = action.day
                val value = _state.value
                // Falls back to the cart cached in the basket repository
                val cart = value.cart ?: (navigator as BasketRepositoryImpl).cart
                // With neither the state's cart nor the repository's cart, no order is created and
                // onCreateOrder is not called.
                if (cart != null) {
                    // The order is marked for today only when the chosen day is DeliveryDay.TODAY;
                    // the bonus choice comes from the state, the items and cart from the chosen
                    // day.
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
                    // Reached only when the value changes, so a repeated SetPaused(false) does not
                    // restart a running sync; unpausing restarts it, while pausing leaves a
                    // running sync as it is.
                    isPaused = action.paused
                    if (!action.paused) {
                        restartSync()
                    }
                }
        }
    }

    /**
     * Clears the error and shows refreshing at once, then reloads with the last code; loadCart
     * clears the flag when the load returns.
     */
    fun refresh() {
        _state.update { it.copy(error = "", isRefreshing = true) }
        reload()
    }

    // Cancels the running sync and starts a new one
    private fun restartSync() {
        observeJob?.cancel()
        observeJob = launch { navigator.syncCart() }
    }

    // --- p5: the screen's intents ---

    /**
     * The intents the screen's navigation acts on (catalog, a category, a product, the pharmacy and day
     * choice, a product's availability); the others are the view model's work below.
     */
    val screenIntents = MutableSharedFlow<ScreenIntent>(extraBufferCapacity = 8)

    /** CartFragment's intents, each turned into the view model's action. */
    fun handleIntent(intent: ScreenIntent) {
        // A PromocodeSet whose trimmed code is empty becomes null and reloads with no code.
        // Intents not matched here go to screenIntents, and so do ProductViewRequest and
        // JoinLoyaltyProgram when the state has a profile; tryEmit never suspends, and with no
        // collector, or with all 8 buffer slots taken, the intent is lost.
        when (intent) {
            is CartOpenedEvent -> dispatch(CartAction.SetPaused(false))
            is CartRefreshedEvent -> dispatch(CartAction.Sync)
            is SetLoading -> _state.update { it.copy(isLoading = intent.loading) }
            is DataRefreshRequest -> dispatch(CartAction.Refresh)
            is PromocodeSet -> dispatch(CartAction.ApplyPromocode(intent.promocode.trim().ifEmpty { null }))
            is ProductBuyRequest -> dispatch(CartAction.AddProduct(intent.product))
            is CartRecentProductBuyRequestEvent -> dispatch(CartAction.AddProduct(intent.product))
            // An analogue picked in the analogues sheet (its row's "to the cart") goes into the cart.
            is ProductAnalogViewRequest -> dispatch(CartAction.AddProduct(intent.product))
            is ProductQuantityIncrease -> dispatch(CartAction.AddProduct(intent.product))
            is ProductQuantityDecrease -> dispatch(CartAction.RemoveProduct(intent.product))
            is ProductQuantitySet -> launchWithAction { setQuantity(intent.product, intent.quantity) }
            is ProductRemoveRequest -> dispatch(CartAction.DeleteProduct(intent.product))
            is ProductToggleFavoritesRequest -> dispatch(CartAction.MoveToWishlist(intent.product))
            is ProductsAvailableRemoveAllRequest -> dispatch(CartAction.MoveAvailableToWishlist)
            is ProductsNotAvailableRemoveAllRequest -> dispatch(CartAction.DeleteNotAvailableProducts)
            is NotAvailableProductsDialogDismissEvent -> dispatch(CartAction.CloseProductsDialog)
            // Spending bonuses is the order's choice: the checkout gets it with the cart.
            is UseBonusesClickEvent -> _state.update { it.copy(useBonuses = !it.useBonuses) }
            is JoinLoyaltyProgramButtonClickEvent ->
                // Joining takes the user's profile: without one the sign-in sheet comes first.
                if (_state.value.profile == null) _state.update { it.copy(showSignInDialog = true) }
                else screenIntents.tryEmit(intent)
            is DismissRequestEvent, is SignInRequestEvent ->
                _state.update { it.copy(showSignInDialog = false, quantityLimitation = 0) }
            is NameRequiredRequestEvent -> _state.update { it.copy(isCartBannerHidden = true) }
            is ProductViewRequest -> {
                // Reports the product view first, then passes the intent on for the screen to open
                // the product.
                dispatch(CartAction.ShowProductDetails(intent.product))
                screenIntents.tryEmit(intent)
            }
            else -> screenIntents.tryEmit(intent)
        }
    }

    /** Brings the product's count in the cart to [quantity], one unit at a time as the cart counts. */
    private suspend fun setQuantity(product: Product, quantity: Int) {
        // Each step passes a copy holding the count before that step. Example: count 2, quantity 5
        // tries increases at 2, 3 and 4, stopping at the first one tryIncreaseCount refuses; count
        // 5, quantity 2 calls decreaseProduct with 5, 4 and 3.
        var count = product.countInCart
        while (count < quantity && tryIncreaseCount(product.copy(countInCart = count))) count++
        while (count > quantity) {
            navigator.decreaseProduct(product.copy(countInCart = count))
            count--
        }
    }

    // --- p5: the calls above as this version's classes hold them ---

    /** Starts [block] in the view model's scope (TracedViewModel's static launch takes other arguments). */
    private fun launch(block: suspend CoroutineScope.() -> Unit): Job = (this as CoroutineScope).launch(block = block)

    /** The state with [cart] and the cart's lines: in stock (to order) and not; the first not-available lines bring up their sheet. */
    private fun withCart(state: CartUiState, cart: Cart?): CartUiState {
        // Lines come from the basket repository's cache rather than from cart, so any cart passed
        // in gets the current cached lines.
        val products = (navigator as BasketRepositoryImpl).cartItemsCache.value
        val available: List<ListItem> = products.filter { it.inStock }.map { ProductBadgeItem(it) }
        val notAvailable: List<ListItem> = products.filterNot { it.inStock }.map { ProductBadgeItem(it) }
        // The sheet stays up once shown, and opens when not-available lines arrive while the state
        // held none. Example: a null list before and one out-of-stock line now gives true; after
        // CloseProductsDialog sets it false, the same non-empty list keeps it false.
        val showSheet = state.showNotAvailableProductsDialog ||
            notAvailable.isNotEmpty() && state.notAvailableProductItems.isNullOrEmpty()
        return state.copy(
            cart = cart,
            isLoading = false,
            availableProductItems = available,
            notAvailableProductItems = notAvailable,
            showNotAvailableProductsDialog = showSheet,
        )
    }

    private fun TrackedMetrics.start() = Unit // startTrace has started it

    /**
     * Completes the trace only after loadCart returns; a load that throws skips it.
     */
    private fun TrackedMetrics.end() = complete(EventOutcome.SUCCESS)

    private val CatalogRepositoryImpl.userProfile get() = userProfileFlowWrapper

    /** The name sheet was shown (the state's second field, inputNameDialogShown). */
    private val CatalogRepositoryImpl.isCartBannerHidden get() = recentSearchFlowWrapper

    /** The start-up splash has ended (the state's third field, isSplashCompleted). */
    private val CatalogRepositoryImpl.isCartHintHidden get() = recentProductsFlowWrapper

    /**
     * The init collector of isCartBannerHidden also receives this true.
     */
    private fun CatalogRepositoryImpl.hideCartBanner() {
        recentSearchFlowWrapper.value = true
    }

    /** The cart, again whenever its lines change (a cart that sums the same can hold other lines). */
    private val RepositoryBridge.cartFlow
        get() = (this as BasketRepositoryImpl).cartState.combine(cartItemsCache) { cart, _ -> cart }

    /**
     * Loads the cart through the promocode use case, applying [promocode] when it isn't blank; a failed
     * load, or the code the cart refuses, is the screen's error.
     */
    private suspend fun RepositoryBridge.loadCart(promocode: String?, showError: Boolean) {
        val result = checkoutGateway.applyPromocode(promocode, emptyList())
        // An ErrorResult gives its message; otherwise the loyalty error is used, the cart's own
        // error only when that is empty, and missing data gives an empty string, meaning no error.
        val error = if (result is ErrorResult) result.message.orEmpty()
        else result.data?.let { it.loyalty.error.ifEmpty { it.error } }.orEmpty()
        // With showError false the earlier error stays as it was; both loading flags are cleared
        // either way.
        _state.update { it.copy(isLoading = false, isRefreshing = false, error = if (showError) error else it.error) }
    }

    private suspend fun RepositoryBridge.increaseProduct(product: Product) {
        // The result of tryIncreaseCount is ignored here, while setQuantity uses it to stop.
        tryIncreaseCount(product)
    }

    /**
     * These bridge members cast navigator to BasketRepositoryImpl, so they hold only when that
     * class was passed in.
     */
    private suspend fun RepositoryBridge.decreaseProduct(product: Product) = (this as BasketRepositoryImpl).updateProductCount(product)

    private suspend fun RepositoryBridge.deleteProduct(product: Product) = (this as BasketRepositoryImpl).removeFromCart(product)

    private suspend fun RepositoryBridge.deleteProducts(products: List<Product>) = (this as BasketRepositoryImpl).addProductsToCart(products)

    private fun RepositoryBridge.trackProductOpened(product: Product) =
        (this as BasketRepositoryImpl).analyticsReporter.trackViewItemList(listOf(product))

    private suspend fun RepositoryBridge.syncCart() {
        val job = reload()
        // reload runs in the view model's scope rather than as a child of this coroutine, so when
        // restartSync cancels the sync, the finally cancels that reload too.
        try {
            job.join()
        } finally {
            job.cancel()
        }
    }

    /**
     * The cast only widens the static element type so the flow can be collected into
     * wishlistItems.
     */
    @Suppress("UNCHECKED_CAST")
    private val WishlistRepository.wishlist get() = readOnlyItems as StateFlow<Any>

    private suspend fun WishlistRepository.moveToWishlist(product: Product) = moveToWishlist(listOf(product))

    /** Favourites the products that aren't yet, then deletes their lines from the cart. */
    private suspend fun WishlistRepository.moveToWishlist(products: List<Product>) {
        // Products already marked favourite are not added again; all given products, favourite or
        // not, are then passed to deleteProducts.
        products.filterNot { it.isFavorite }.forEach { add(it.id) }
        navigator.deleteProducts(products)
    }

    /** Codes applied outside the cart screen; nothing in this version applies one elsewhere. */
    private val SortedProductsSource.changes: Flow<Any?> get() = productsFlow

    /**
     * An empty flow completes at once, so the init collector of applied codes never triggers a
     * reload.
     */
    private val PromocodeUseCase.appliedPromocode: Flow<String?> get() = emptyFlow()
}
