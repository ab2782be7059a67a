package ru.teltaro.android.presentation.root

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart2.LocalCartStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R

/**
 * RootActivity from the program's start (the manifest's App and its container, the stand-in server): each tab opens
 * its screen, a reselected tab leaves the screen as it is, the offline banner, and incoming links opening their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RootActivityTest {
    @get:Rule
    val app = AppStartRule()

    @Test
    fun tabsOpenTheirScreensReselectKeepsTheScreenAndTheOfflineBanner() {
        val activity = app.launch()
        fun destination() = activity.navController.currentDestination!!.id
        assertEquals(R.id.mainFragment, destination())
        for ((tab, screen) in listOf(R.id.nav_graph_products_catalogs to R.id.catalogFragment, R.id.nav_graph_cart to R.id.cartFragment,
                R.id.nav_graph_cabinet_profile to R.id.cabinetFragment, R.id.nav_graph_products_sales to R.id.mainFragment)) {
            app.openTab(activity, tab)
            assertEquals(screen, destination())
        }

        // Reselecting the catalog tab on its second level: none of the tabs is among the items that raise the reselect
        // event, and the bottom navigation leaves the shown screen as it is.
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        val list = app.await({ activity.findViewById<RecyclerView>(R.id.categoriesView) }) { (it?.adapter?.itemCount ?: 0) > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.catalogLvlTwoFragment, destination())
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        assertEquals(R.id.catalogLvlTwoFragment, destination())
        assertNull(activity.screenEvent.value)

        val banner = activity.binding.noConnectionLayout
        // From a known online state (a report the system's callback posted while the tabs loaded may still be pending).
        activity.setNetworkAvailable(true)
        val reconnects = activity.reconnectGeneration.value
        activity.setNetworkAvailable(false)
        app.idle(1900)
        assertEquals(View.GONE, banner.visibility)
        app.idle(200)
        assertEquals(View.VISIBLE, banner.visibility)
        activity.setNetworkAvailable(true)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(reconnects + 1, activity.reconnectGeneration.value)
    }

    /** A link given to RootActivity: DeepLinkRouter's event opens its tab, and the tab's screen navigates on to the link's screen. */
    @Test
    fun incomingLinksOpenTheirScreens() {
        for ((link, screen) in listOf(
            "polzaru://sales/minus-10-vitaminy" to R.id.saleDetailsFragment,
            "https://polza.example/deeplink/sale/minus-10-vitaminy" to R.id.saleDetailsFragment,
            "polzaru://articles/kak-vybrat-vitaminy" to R.id.articleDetailsFragment,
            "polzaru://products/p101" to R.id.productDetailsFragment,
            "polzaru://catalog/c1" to R.id.catalogLvlTwoFragment,
            "polzaru://cart" to R.id.cartFragment,
            "polzaru://users/me/orders/55" to R.id.cabinetFragment,
            "signed in: polzaru://users/me/orders/55" to R.id.orderDetailsFragment,
        )) {
            if (link.startsWith("signed in: ")) {
                GlobalContext.get().get<LocalCartStore>().lazyDelegate.value.edit().putString("ACCESS_TOKEN", "token").commit()
            }
            val activity = app.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link.removePrefix("signed in: "))))
            app.await({ activity.navController.currentDestination?.id }) { it == screen }
            assertNull(link, activity.intent.data)
            activity.finish()
        }
    }

    /** A link opens its screen once: back from it leaves the link's screen, not a second copy of it. */
    @Test
    fun aLinkOpensItsScreenOnce() {
        val activity = app.launch(Intent(Intent.ACTION_VIEW, Uri.parse("polzaru://products/p101")))
        app.await({ activity.navController.currentDestination?.id }) { it == R.id.productDetailsFragment }
        app.idle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        app.idle(500)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)
    }

    /** The app, opened by a link, pauses before it shows, and another link comes: that newer link opens its screen, not the old one. */
    @Test
    fun aNewLinkReplacesTheOldOne() {
        val root = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("polzaru://products/p101")))
            .create().start().postCreate(null).resume().pause()
        root.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("polzaru://cart"))).resume()
        app.idle(1000)
        assertEquals(R.id.cartFragment, root.get().navController.currentDestination!!.id)
        root.pause().stop().destroy()
    }
}
