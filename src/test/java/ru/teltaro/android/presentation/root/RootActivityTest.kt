package ru.teltaro.android.presentation.root

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart2.LocalCartStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.teltaro.android.R
import stubs.api.ApiServer
import java.time.Duration

/**
 * RootActivity from the program's start (the manifest's App and its container, the stand-in server): each tab opens
 * its screen, a reselected tab leaves the screen as it is, the offline banner, and incoming links opening their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RootActivityTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            GlobalContext.stopKoin()
            server = ApiServer.start(0)
            System.setProperty(ApiServer.URL_PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private val main get() = shadowOf(Looper.getMainLooper())

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            main.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun start(intent: Intent? = null): RootActivity {
        // The device is online: its active network has internet access.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val controller = if (intent == null) Robolectric.buildActivity(RootActivity::class.java)
        else Robolectric.buildActivity(RootActivity::class.java, intent)
        return controller.setup().get().also { main.idle() }
    }

    @Test
    fun tabsOpenTheirScreensReselectKeepsTheScreenAndTheOfflineBanner() {
        val activity = start()
        val navigation = activity.binding.bottomNavigationView
        fun destination() = activity.navController.currentDestination!!.id
        assertEquals(R.id.mainFragment, destination())
        for ((tab, screen) in listOf(R.id.nav_graph_products_catalogs to R.id.catalogFragment, R.id.nav_graph_cart to R.id.cartFragment,
                R.id.nav_graph_cabinet_profile to R.id.cabinetFragment, R.id.nav_graph_products_sales to R.id.mainFragment)) {
            navigation.selectedItemId = tab
            main.idle()
            assertEquals(screen, destination())
        }

        // Reselecting the catalog tab on its second level: none of the tabs is among the items that raise the reselect
        // event, and the bottom navigation leaves the shown screen as it is.
        navigation.selectedItemId = R.id.nav_graph_products_catalogs
        fun list() = activity.findViewById<RecyclerView>(R.id.categoriesView)
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        main.idle()
        assertEquals(R.id.catalogLvlTwoFragment, destination())
        navigation.selectedItemId = R.id.nav_graph_products_catalogs
        main.idle()
        assertEquals(R.id.catalogLvlTwoFragment, destination())
        assertNull(activity.screenEvent.value)

        val banner = activity.binding.noConnectionLayout
        activity.setNetworkAvailable(false)
        main.idleFor(Duration.ofMillis(1900))
        assertEquals(View.GONE, banner.visibility)
        main.idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, banner.visibility)
        activity.setNetworkAvailable(true)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(1L, activity.reconnectGeneration.value)
    }

    /** A link given to RootActivity: DeepLinkRouter's event opens its tab, and the tab's screen navigates on to the link's screen. */
    @Test
    fun incomingLinksOpenTheirScreens() {
        for ((link, screen) in listOf(
            "polzaru://sales/minus-10-vitaminy" to R.id.saleDetailsFragment,
            "https://polza.example/deeplink/sale/minus-10-vitaminy" to R.id.saleDetailsFragment,
            "polzaru://articles/kak-vybrat-vitaminy" to R.id.articleDetailsFragment,
            "polzaru://catalog/c1" to R.id.catalogLvlTwoFragment,
            "polzaru://cart" to R.id.cartFragment,
            "polzaru://users/me/orders/55" to R.id.cabinetFragment,
            "signed in: polzaru://users/me/orders/55" to R.id.orderDetailsFragment,
        )) {
            if (link.startsWith("signed in: ")) {
                GlobalContext.get().get<LocalCartStore>().lazyDelegate.value.edit().putString("ACCESS_TOKEN", "token").commit()
            }
            val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link.removePrefix("signed in: "))))
            idleUntil { activity.navController.currentDestination?.id == screen }
            assertEquals(link, screen, activity.navController.currentDestination!!.id)
            assertNull(link, activity.intent.data)
            activity.finish()
        }
    }
}
