package app.cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.PriceFormat
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import app.main.MainViewModel
import app.products.ContentRepository
import app.repository.bridge.RepositoryBridge
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import ru.teltaro.android.R
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.root.RootViewModel
import ru.teltaro.android.presentation.screen.cart.CartFragment
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.DeleteOrderApi
import app.api.FavouritesApi
import app.api.OrdersApi
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.SessionLock
import androidx.lifecycle.SavedStateHandle
import app.di2.RepositoryQueryStep
import app.minorder.CartAvailabilityViewModel
import app.minorder.OnPlus
import app.minorder.OnRemove
import app.minorder.PromocodeSource
import app.order.CreateOrderUiEvent
import app.order.CreateOrderViewModel
import app.product.adapter.ProductBadgeItem
import app.products.SortedProductsSource
import app.products.pairing.ProductAdMarkingUseCase
import app.products.pairing.ProductPairer
import app.products.pairing.PromocodeUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import ru.teltaro.android.domen.model.outlets.toOutlet
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.screen.cart.ProductBuyRequest
import ru.teltaro.android.presentation.screen.cart.ProductQuantityDecrease
import ru.teltaro.android.presentation.screen.cart.ProductQuantityIncrease
import ru.teltaro.android.presentation.screen.cart.ProductRemoveRequest
import ru.teltaro.android.presentation.screen.cart.ProductToggleFavoritesRequest
import ru.teltaro.android.presentation.screen.cart.ProductsNotAvailableRemoveAllRequest
import ru.teltaro.android.presentation.screen.cart.PromocodeSet
import resource.ResourceProvider
import stubs.api.ApiServer
import tracing.NoOpMetricsFactory

/** The cart screen's view model driven by the screen's intents, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartTest {
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var wishlist: WishlistRepository
    private lateinit var products: ProductsApi
    private lateinit var main: CatalogRepositoryImpl
    private lateinit var viewModel: CartViewModel
    private lateinit var tokens: TokenRepository
    private lateinit var outlets: OutletRepositoryImpl
    private lateinit var orders: SourceTargetHolder

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin { modules(module { single { DataStore(context) } }) }.koin
        val auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        val signed = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        products = signed.createService(ProductsApi::class.java, "https://store-api.example/api/v3/")
        main = CatalogRepositoryImpl(context, signed.createService(UserApi::class.java, "https://store-api.example/api/v2/"), products,
            signed.createService(ContentApi::class.java, "https://catalog-api.example/api/v1/"), tokens, null, analytics, null)
        val dataStore = koin.get<DataStore>()
        basket = BasketRepositoryImpl(signed.createService(BasketApi::class.java, "https://store-api.example/api/v3/"), main, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        outlets = OutletRepositoryImpl(signed.createService(OutletsApi::class.java, "https://shop.example/api/v2/"),
            signed.createService(PharmaciesApi::class.java, "https://shop.example/api/v2/"), main, ResourceProvider(), CartSessionStore(dataStore))
        orders = SourceTargetHolder(signed.createService(DeleteOrderApi::class.java, "https://store-api.example/api/v2/"),
            signed.createService(OrdersApi::class.java, "https://store-api.example/api/v2/"), analytics)
        wishlist = WishlistRepository(signed.createService(FavouritesApi::class.java, "https://store-api.example/api/v2/"), tokens, analytics)
        runBlocking {
            tokens.login(LoginData(PHONE, "Мария"))
            tokens.confirmPhone(ConfirmPhoneData(PHONE, server.store.codes.getValue(PHONE)))
        }
        viewModel = CartViewModel(main, basket, wishlist, SortedProductsSource(ProductAdMarkingUseCase(main), main, basket, wishlist, ProductPairer()), PromocodeUseCase(main, basket, analytics),
            EcommerceTracker(context), NoOpMetricsFactory.instance)
    }

    @After
    fun tearDown() {
        viewModel.cancel()
        stopKoin()
        server.store.baskets.clear()
        server.store.users.values.forEach { it.favourites.clear() }
    }

    private fun product(id: String): Product = runBlocking { ProductsDtoKt.toProduct(products.getProduct(id, main.locationFias).body()!!.data!!) }

    private fun <T> awaitUntil(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }

    private fun lines(items: List<*>?) = items.orEmpty().map { (it as ProductBadgeItem).item.let { p -> p.id to p.countInCart } }

    private fun state() = viewModel.getState().value

    @Test
    fun theCartTabShowsTheBasketsLinesAndTotals() {
        val context = RuntimeEnvironment.getApplication()
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        loadKoinModules(module {
            single { analytics }
            single { EcommerceTracker(context) }
            single { main }
            single<RepositoryBridge> { basket }
            single<DeepLinkHandler> { DeepLinkRouter(tokens, main) }
            single { wishlist }
            single { ContentRepository(main) }
            viewModel { RootViewModel() }
            viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), NoOpMetricsFactory.instance) }
            viewModel { CartViewModel(main, basket, wishlist, SortedProductsSource(ProductAdMarkingUseCase(main), main, basket, wishlist, ProductPairer()),
                PromocodeUseCase(main, basket, analytics), EcommerceTracker(context), NoOpMetricsFactory.instance) }
        })
        val paracetamol = product("p101")
        val vitamins = product("p108")
        runBlocking { basket.addToCart(paracetamol); basket.addToCart(vitamins) }

        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.bottomNavigationView.selectedItemId = R.id.nav_graph_cart
        awaitUntil({ activity.navController.currentDestination?.id }) { it == R.id.cartFragment }
        val cart = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as CartFragment
        val rows = awaitUntil({ cart.binding.availableProductsView }) { it.adapter!!.itemCount == 2 && it.childCount == 2 }
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.nameView).text.toString() }
        assertEquals(listOf(paracetamol.name, vitamins.name).sorted(), names.sorted())
        val summary = cart.binding.summaryLayout
        assertTrue(summary.root.isShown)
        val total = paracetamol.salePrice + vitamins.salePrice
        assertEquals(PriceFormat.formatWithCurrency(total), summary.summaryRows.totalView.text.toString())
        assertTrue(summary.summaryActionButton.isEnabled)

        // The row's plus adds one more of its product.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text == name }
        row(vitamins.name)!!.findViewById<View>(R.id.plusImageView).performClick()
        awaitUntil({ row(vitamins.name)?.findViewById<TextView>(R.id.count_view)?.text?.toString() }) { it == "2" }
        controller.pause().stop().destroy()
    }

    @Test
    fun basketShowsItsTotalsAndTheLinesChangeAndGo() {
        val vitamins = product("p108")
        viewModel.handleIntent(ProductBuyRequest(vitamins))
        var state = awaitUntil(::state) { lines(it.availableProductItems) == listOf("p108" to 1) }
        assertFalse(state.isLoading)
        assertEquals(0, BigDecimal("351").compareTo(state.cart!!.totalPrice))

        viewModel.handleIntent(ProductQuantityIncrease(vitamins.copy(countInCart = 1), 1))
        state = awaitUntil(::state) { lines(it.availableProductItems) == listOf("p108" to 2) }
        assertEquals(0, BigDecimal("702").compareTo(state.cart!!.totalPrice))
        viewModel.handleIntent(ProductQuantityDecrease(vitamins.copy(countInCart = 2), 2))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p108" to 1) }

        viewModel.handleIntent(ProductRemoveRequest(vitamins))
        state = awaitUntil(::state) { it.availableProductItems?.isEmpty() == true }
        assertEquals(0, state.cart!!.itemsCount)
    }

    @Test
    fun aLineMovesToTheFavouritesAndTheUnavailableLinesAreCleared() {
        val paracetamol = product("p101")
        val vitamins = product("p108")
        viewModel.handleIntent(ProductBuyRequest(paracetamol))
        viewModel.handleIntent(ProductBuyRequest(vitamins))
        awaitUntil(::state) { lines(it.availableProductItems).size == 2 }

        viewModel.handleIntent(ProductToggleFavoritesRequest(vitamins))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p101" to 1) }
        assertEquals(listOf("p108"), wishlist.readOnlyItems.value)

        server.store.products.getValue("p101").addProperty("quantity", 0)
        viewModel.dispatch(CartAction.Refresh)
        var state = awaitUntil(::state) { lines(it.notAvailableProductItems) == listOf("p101" to 1) }
        assertTrue(state.showNotAvailableProductsDialog)
        viewModel.handleIntent(DialogDismissedEvent.INSTANCE)
        viewModel.handleIntent(ProductsNotAvailableRemoveAllRequest)
        state = awaitUntil(::state) { it.notAvailableProductItems?.isEmpty() == true }
        server.store.products.getValue("p101").addProperty("quantity", 120)
        assertFalse(state.showNotAvailableProductsDialog)
    }

    @Test
    fun aPromocodeAppliesFromItsMinimumAndAWrongOneIsRefused() {
        val vitamins = product("p108")
        viewModel.handleIntent(ProductBuyRequest(vitamins))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p108" to 1) }

        viewModel.handleIntent(PromocodeSet("НЕТТАКОГО"))
        var state = awaitUntil(::state) { it.error.isNotEmpty() }
        assertEquals("Промокод не найден или не действует для этой корзины", state.error)

        viewModel.handleIntent(ProductQuantityIncrease(vitamins.copy(countInCart = 1), 1))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p108" to 2) }
        viewModel.handleIntent(PromocodeSet(" ZDOROVO "))
        state = awaitUntil(::state) { it.cart?.loyalty?.appliedPromocode == "ZDOROVO" && it.error.isEmpty() }
        assertEquals(0, BigDecimal("632").compareTo(state.cart!!.totalPrice))
    }

    @Test
    fun aPharmacyAndDayLeadToTheCheckoutWhichCreatesTheOrder() {
        viewModel.handleIntent(ProductBuyRequest(product("p101")))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p101" to 1) }
        val availability = runBlocking { outlets.fetchCartAvailability("o1", outlets.getStoreOutletId(), DeliveryDay.ALL.value) }.data!!
        var args: CreateOrderArgs? = null
        viewModel.dispatch(CartAction.BeginCheckout(
            SelectedOutletDay(availability.availability.toOutlet(), DeliveryDay.TOMORROW, availability.availability.tomorrow!!)) { args = it })
        assertEquals(listOf("p101" to 1), args!!.items.map { it.id to it.quantity })

        fun checkout(args: CreateOrderArgs) = CreateOrderViewModel(tokens, main, orders, outlets, basket, args, SavedStateHandle(), NoOpMetricsFactory.instance)
        val refused = checkout(args!!.copy(outlet = args!!.outlet.copy(id = "nowhere")))
        refused.handleEvent(CreateOrderUiEvent.BeforeCreateOrder(true))
        assertTrue(awaitUntil({ refused.getState().value }) { !it.isLoading && it.isOrderCreationError }.error.isNotEmpty())

        val created = checkout(args!!)
        created.handleEvent(CreateOrderUiEvent.BeforeCreateOrder(true))
        val order = awaitUntil({ created.getState().value }) { it.isOrderCreated }
        assertEquals("o1", order.getCreatedOrderArgs().outlet.id)
        assertNotNull(server.store.orders.singleOrNull { it.get("id").asString == order.orderId })
        refused.cancel()
        created.cancel()
    }

    @Test
    fun theMinimumOrderSheetShowsTheBasketAtThePharmacyAndTopsItUp() {
        val paracetamol = product("p101")
        viewModel.handleIntent(ProductBuyRequest(paracetamol))
        awaitUntil(::state) { lines(it.availableProductItems) == listOf("p101" to 1) }
        val sheet = CartAvailabilityViewModel(basket, wishlist, ProductPairer(), main, outlets, PromocodeSource("o1"))

        val state = awaitUntil({ sheet.getState().value }) { it.contentReady && it.promotionItems.isNotEmpty() }
        assertEquals(listOf("p101" to 1), lines(state.cartItems))
        sheet.onAction(OnPlus(paracetamol.copy(countInCart = 1)))
        awaitUntil({ sheet.getState().value }) { lines(it.cartItems) == listOf("p101" to 2) && it.cartChanged }
        sheet.onAction(OnRemove(paracetamol))
        awaitUntil({ sheet.getState().value }) { it.cartItems.isEmpty() }
        sheet.cancel()
    }

    companion object {
        private const val PHONE = "+79005556677"
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty(ServiceFactory.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ServiceFactory.API_URL_PROPERTY)
        }
    }
}
