package app.basket

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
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
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment
import stubs.api.ApiServer

/** The favourites screen of a signed-in user against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesTest {
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var wishlist: WishlistRepository

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        val services = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        val repository = CatalogRepositoryImpl(context, services.createService(UserApi::class.java, "https://shop.example/api/v2/"),
            services.createService(ProductsApi::class.java, "https://shop.example/api/v3/"),
            services.createService(ContentApi::class.java, "https://shop.example/api/v2/"), tokens, null, analytics, null)
        wishlist = WishlistRepository(services.createService(FavouritesApi::class.java, "https://shop.example/api/v2/"), tokens, analytics)
        basket = BasketRepositoryImpl(services.createService(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        runBlocking {
            val phone = "+79005556677"
            tokens.login(LoginData(phone, "Мария"))
            tokens.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone)))
            wishlist.add("p108")
            wishlist.add("p101")
        }
        loadKoinModules(module {
            single { analytics }
            single { EcommerceTracker(context) }
            viewModel { BasketViewModel(repository, wishlist, basket, get()) }
        })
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

    private fun FavoritesFragment.ids() =
        (viewModel.uiState.value.favoriteProducts ?: emptyList<Any>()).map { (it as ProductItem).item.id }

    @Test
    fun listsTheFavouritesAddsOneToTheCartAndRemovesOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Teltaro)
        val activity = controller.setup().visible().get()
        val fragment = FavoritesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.favoriteProductsView

        // The saved products, in the saved order.
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("p108", "p101"), fragment.ids())

        // Buy on the first card: the server's basket holds it, and the card shows the count.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.buy_button).performClick()
        idleUntil { (fragment.viewModel.uiState.value.favoriteProducts!!.first() as ProductItem).item.countInCart == 1 }
        assertEquals(1, basket.cart!!.itemsCount)

        // The heart takes it out of the favourites, on the server and in the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.favoriteImageView).performClick()
        idleUntil { fragment.ids() == listOf("p101") }
        assertEquals(listOf("p101"), fragment.ids())
        assertEquals(listOf("p101"), wishlist.readOnlyItems.value)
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
