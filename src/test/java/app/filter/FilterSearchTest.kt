package app.filter

import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics2.ServiceFactory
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
import app.product.adapter.PricePairItem
import app.products.ProductSearchRepository
import app.products.ProductSearchViewModel
import app.products.SortedProductsSource
import app.products.pairing.ProductAdMarkingUseCase
import app.products.pairing.ProductPairer
import app.products.readRecentIds
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.product.Product
import stubs.api.ApiServer

/** The container's product-search repository (as its definitions build it) against the stand-in server (the filter sheet's test is ProductFilterDialogTest, from the program's start). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterSearchTest {
    private lateinit var repository: CatalogRepositoryImpl
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var wishlist: WishlistRepository
    private lateinit var search: ProductSearchViewModel

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val services = ServiceFactory(null, null, null)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(services.createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        repository = CatalogRepositoryImpl(context, services.createService(UserApi::class.java, "https://shop.example/api/v2/"),
            services.createService(ProductsApi::class.java, "https://shop.example/api/v3/"),
            services.createService(ContentApi::class.java, "https://shop.example/api/v2/"), tokens, null, analytics, null)
        wishlist = WishlistRepository(services.createService(FavouritesApi::class.java, "https://shop.example/api/v2/"), tokens, analytics)
        basket = BasketRepositoryImpl(services.createService(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore).apply { runBlocking { clearSessionId() } }, dataStore, SessionLock())
        search = ProductSearchViewModel(ProductAdMarkingUseCase(repository), basket, wishlist)
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single { EcommerceTracker(context) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theProductSearchRepositoryLoadsAProductRemembersItAndListsItsAnalogues() = runBlocking {
        val searchRepository = ProductSearchRepository(repository, ProductAdMarkingUseCase(repository), basket, wishlist,
            SortedProductsSource(ProductAdMarkingUseCase(repository), repository, basket, wishlist, ProductPairer()), ProductPairer())
        val (_, product, queryId) = searchRepository.fetchProduct("p101", false)
        assertNotNull(product)
        assertEquals("Парацетамол таблетки 500 мг №20", product!!.name)
        assertEquals("p101", repository.readRecentIds().first())
        assertEquals("p101", searchRepository.itemFlow.value?.id)

        searchRepository.searchProducts("p101", queryId)
        assertEquals(2, searchRepository.totalFlow.value)
        val (pairs, total) = searchRepository.listProductFlow.first { it.second == 2 }
        assertEquals(2, total)
        val ids = pairs.flatMap { pair -> listOfNotNull(pair.item.first?.id, pair.item.second?.id) }
        assertEquals(setOf("p102", "p103"), ids.toSet())

        // A missing product gives the error text and no product.
        val (error, none, _) = searchRepository.fetchProduct("nope", false)
        assertEquals(null, none)
        assert(error.isNotEmpty())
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
        }
    }
}
