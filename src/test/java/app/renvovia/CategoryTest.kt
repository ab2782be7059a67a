package app.renvovia

import android.os.Looper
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
import app.category.CategoryLvlThreePresenter
import app.filter.FilterSelected
import app.filter.FilterStateHolder
import app.filter.FilterViewModel
import app.filter.OptionToggled
import app.filter.ResetFilters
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.FilterType
import ru.teltaro.android.domen.model.filter.MultiItem
import ru.teltaro.android.domen.model.filter.Value
import ru.teltaro.android.domen.model.product.Product
import stubs.api.ApiServer

/** The container's category view models (as its definitions build them) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun names(vm: CategoryViewModel) = vm.state.value.productList.map { (it as Product).name }

    @Test
    fun aCategoryListsItsSubtreesProductsInTheChosenSort() {
        val category = Category("c11", "Простуда и грипп", "", "c1", "prostuda-i-gripp", 5, true)
        val vm = CategoryLvlThreePresenter(repository, basket, wishlist, search, EcommerceTracker(RuntimeEnvironment.getApplication()), category, SpanCount.THREE)
        vm.loadFirstPage()
        idleUntil { vm.state.value.productList.size == 5 }
        assertEquals(5, vm.state.value.totalCount)
        assertEquals(setOf("p101", "p102", "p103", "p104", "p105"), vm.state.value.productList.map { (it as Product).id }.toSet())
        assertEquals(false, vm.state.value.isLoading)

        vm.launch { vm.changeSort(ProductsSort.SORT_CHEAP) }
        idleUntil { vm.state.value.sort == ProductsSort.SORT_CHEAP && !vm.state.value.isLoading && vm.state.value.productList.size == 5 }
        val cheapFirst = names(vm)
        vm.launch { vm.changeSort(ProductsSort.SORT_EXPENSIVE) }
        idleUntil { vm.state.value.sort == ProductsSort.SORT_EXPENSIVE && names(vm) != cheapFirst && vm.state.value.productList.size == 5 }
        assertEquals(cheapFirst.reversed(), names(vm))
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
