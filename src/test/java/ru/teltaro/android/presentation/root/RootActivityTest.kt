package ru.teltaro.android.presentation.root

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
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
import app.catalog.CatalogViewModel
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import app.main.MainViewModel
import app.products.ContentRepository
import app.repository.bridge.RepositoryBridge
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import stubs.api.ApiServer
import tracing.NoOpMetricsFactory
import java.time.Duration

/**
 * The shell against the stand-in server: RootActivity opens the home tab in its nav host, the bottom
 * navigation switches tabs, and the offline banner shows 2 s after the network is lost and hides at
 * once when it is back. (Koin is started by hand until App's container is in the build.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootActivityTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val factory = ServiceFactory(null, null, null)
        fun <T> api(type: Class<T>, url: String = "https://shop.example/api/v2/") = factory.createService(type, url)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(api(AuthApi::class.java), analytics, LocalCartStore(context))
        val repository = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
        val basket = BasketRepositoryImpl(api(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single { EcommerceTracker(context) }
                single { repository }
                single<RepositoryBridge> { basket }
                single<DeepLinkHandler> { DeepLinkRouter(tokens, repository) }
                single { WishlistRepository(api(FavouritesApi::class.java), tokens, analytics) }
                single { ContentRepository(repository) }
                viewModel { RootViewModel() }
                viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), NoOpMetricsFactory.instance) }
                viewModel { CatalogViewModel(get(), NoOpMetricsFactory.instance) }
            })
        }
        // The device is online: its active network has internet access.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeTabTabsAndTheOfflineBanner() {
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)
        val navigation = activity.binding.bottomNavigationView
        assertEquals(4, navigation.menu.size())

        navigation.selectedItemId = R.id.nav_graph_products_catalogs
        main.idle()
        assertEquals(R.id.catalogFragment, activity.navController.currentDestination!!.id)
        navigation.selectedItemId = R.id.nav_graph_products_sales
        main.idle()
        assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)

        val banner = activity.binding.noConnectionLayout
        assertEquals(View.GONE, banner.visibility)
        activity.setNetworkAvailable(false)
        main.idleFor(Duration.ofMillis(1900))
        assertEquals(View.GONE, banner.visibility)
        main.idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, banner.visibility)
        activity.setNetworkAvailable(true)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(1L, activity.reconnectGeneration.value)
        controller.pause().stop().destroy()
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
