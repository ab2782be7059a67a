package app.catalog.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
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
import app.product.adapter.ProductItem
import app.products.ProductSearchViewModel
import app.products.pairing.ProductAdMarkingUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.domen.model.cart.CartQuantityLimit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment
import stubs.api.ApiServer

/** The product list screen against the stand-in API server, built as the app's view model builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductListTest {
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var viewModel: () -> ProductListViewModel
    private lateinit var products: ProductsApi

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val services = ServiceFactory(null, null, null)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(services.createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        val repository = CatalogRepositoryImpl(context, services.createService(UserApi::class.java, "https://shop.example/api/v2/"),
            services.createService(ProductsApi::class.java, "https://shop.example/api/v3/"),
            services.createService(ContentApi::class.java, "https://shop.example/api/v2/"), tokens, null, analytics, null)
        val wishlist = WishlistRepository(services.createService(FavouritesApi::class.java, "https://shop.example/api/v2/"), tokens, analytics)
        basket = BasketRepositoryImpl(services.createService(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        products = services.createService(ProductsApi::class.java, "https://shop.example/api/v3/")
        viewModel = {
            ProductListViewModel(repository, wishlist, basket, ProductSearchViewModel(ProductAdMarkingUseCase(repository), basket, wishlist),
                EcommerceTracker(context), QueryArgs("нет такого"))
        }
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single { EcommerceTracker(context) }
                viewModel { p -> app.signin.SignInViewModel(tokens, repository, p.get(), get(), tracing.NoOpMetricsFactory.instance, app.signin.TimerFormatter()) }
                viewModel { p ->
                    ProductListViewModel(repository, wishlist, basket,
                        ProductSearchViewModel(ProductAdMarkingUseCase(repository), basket, wishlist), get(), p.get<ProductListArgs>())
                }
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

    private fun open(args: ProductListArgs): Pair<AppCompatActivity, ProductListFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Teltaro)
        val activity = controller.setup().visible().get()
        val fragment = ProductListFragment().apply { arguments = bundleOf("args" to args) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun ProductListFragment.names() =
        (viewModel.state.value as ProductListUiState).foundProducts.map { (it as ProductItem).item.name }

    @Test
    fun listsSortsAddsToTheCartAndAsksToSignInForAFavourite() {
        val (activity, fragment) = open(AllProductsArgs.DEFAULT)
        val list = fragment.binding.productListView
        idleUntil { (list.adapter?.itemCount ?: 0) == 12 }
        // All products, most popular first.
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals("Парацетамол таблетки 500 мг №20", fragment.names().first())

        // The sort sheet's choice reloads the list cheapest first and names the sort.
        ProductListClickHandler(fragment, 2).invoke(ProductsSort.SORT_CHEAP)
        idleUntil { fragment.names().firstOrNull()?.startsWith("Цитрамон") == true }
        assertTrue(fragment.names().first().startsWith("Цитрамон"))
        assertEquals(fragment.getString(ProductsSort.SORT_CHEAP.nameRes), fragment.binding.sortTextView.text.toString())

        // Buy on the first card puts one in the server's basket, and the card shows the count.
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.buy_button).performClick()
        idleUntil { ((fragment.viewModel.state.value as ProductListUiState).foundProducts.first() as ProductItem).item.countInCart == 1 }
        assertEquals(1, basket.cart!!.itemsCount)
        assertEquals(1, ((fragment.viewModel.state.value as ProductListUiState).foundProducts.first() as ProductItem).item.countInCart)

        // A favourite needs a user: without one the sign-in sheet opens.
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.favoriteImageView).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name))
    }

    @Test
    fun outOfStockAndTheCartLimitAddNothing() = kotlinx.coroutines.runBlocking {
        val vm = viewModel()
        val product = ProductsDtoKt.toProduct(products.getProduct("p108", null).body()!!.data!!)
        val limits = mutableListOf<Any>()
        val collector = launch(kotlinx.coroutines.Dispatchers.Unconfined) { vm.quantityLimitReader.collect { limits += it } }
        // Out of stock: refused, no request, no message.
        assertEquals(false, vm.tryIncreaseCount(product.copy(inStock = false), null))
        // 49 of it in the cart already: refused with the per-product limit, nothing sent.
        assertEquals(false, vm.tryIncreaseCount(product.copy(countInCart = 49, stock = 100), null))
        assertEquals(listOf<Any>(CartQuantityLimit.PerProduct(49)), limits)
        assertEquals(false, basket.cart?.items.orEmpty().any { it.id == "p108" })
        collector.cancel()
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
