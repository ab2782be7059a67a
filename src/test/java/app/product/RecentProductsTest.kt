package app.product

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.FavouritesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.SessionLock
import app.di2.RepositoryQueryStep
import app.product.adapter.ProductItem
import app.products.WrappedProductsSource
import app.products.pairing.ProductAdMarkingUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import stubs.api.ApiServer

/** The recently viewed products' view model against the stand-in API server (signed out). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentProductsTest {
    private lateinit var repository: CatalogRepositoryImpl
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var viewModel: RecentProductsViewModel

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        val services = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        repository = CatalogRepositoryImpl(context, services.createService(UserApi::class.java, "https://shop.example/api/v2/"),
            services.createService(ProductsApi::class.java, "https://shop.example/api/v3/"),
            services.createService(ContentApi::class.java, "https://shop.example/api/v2/"), tokens, null, analytics, null)
        val wishlist = WishlistRepository(services.createService(FavouritesApi::class.java, "https://shop.example/api/v2/"), tokens, analytics)
        basket = BasketRepositoryImpl(services.createService(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore).apply { runBlocking { clearSessionId() } }, dataStore, SessionLock())
        // The products the user has looked at, as the session holds them.
        repository.productsSearchFlowWrapper.value = runBlocking { repository.loadProductsByIds(listOf("p108", "p101")) }!!.productsList
        viewModel = RecentProductsViewModel(repository, basket, wishlist,
            WrappedProductsSource(ProductAdMarkingUseCase(repository), repository, basket, wishlist), EcommerceTracker(context))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun state() = viewModel.state.value as RecentProductsUiState
    private fun items() = state().recentProducts.map { (it as ProductItem).item }

    @Test
    fun listsTheViewedProductsAddsOneToTheCartAndAsksToSignInForAFavourite() {
        idleUntil { items().size == 2 }
        assertEquals(setOf("p108", "p101"), items().map { it.id }.toSet())

        // Add to cart: the server's basket holds it and the list shows the count.
        viewModel.handleAction(AddToCart(items().first()))
        idleUntil { items().first().countInCart == 1 }
        assertEquals(1, items().first().countInCart)
        assertEquals(1, basket.cart!!.itemsCount)

        // The heart without a user opens the sign-in prompt; dismissing it closes it.
        viewModel.handleAction(OpenProduct(items().first()))
        idleUntil { state().showSignInDialog }
        assertTrue(state().showSignInDialog)
        viewModel.handleAction(DismissSignInAction.instance)
        assertEquals(false, state().showSignInDialog)
    }

    companion object {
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
