package ru.teltaro.android.presentation.screen.outlets

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import app.content.ConfidentialityHandler
import app.main.MainUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.LocationSaveContinuation
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.databinding.DialogOutletDetailsBinding
import ru.teltaro.android.domen.model.ItemLocation
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.main.MainFragment

/** The pharmacy map from the program's start: cabinet -> "Pharmacies" (OutletsFragment), a pin's details sheet (OutletDetailsDialog). */
@RunWith(RobolectricTestRunner::class)
class OutletsTest {
    @get:Rule val app = AppStartRule()

    /** Signed in with [phone] (the cabinet shows "Pharmacies" to a signed-in user), the cabinet's "Pharmacies": the map once the chosen city's [pins] show. */
    private fun openOutlets(phone: String, pins: Int = 3, activity: RootActivity = app.launch()): Pair<RootActivity, OutletsFragment> {
        runBlocking {
            val tokens = GlobalContext.get().get<app.repository.bridge.DatabaseHolder>() as TokenRepository
            tokens.login(LoginData(phone, "Анна"))
            tokens.confirmPhone(ConfirmPhoneData(phone, app.server.store.codes.getValue(phone)))
        }
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        app.click(app.await({ activity.findViewById<View>(R.id.outletsView)?.takeIf { it.isShown } }) { it != null }!!)
        val outlets = app.await({ app.find<OutletsFragment>() }) { it?.view != null }!!
        app.await({ outlets.binding.mapView.map.mapObjects.placemarks().count { it.userData is Outlet } }) { it == pins }
        return activity to outlets
    }

    /** A tap on [id]'s pin: its details sheet. */
    private fun openDetails(fragment: OutletsFragment, id: String): DialogOutletDetailsBinding {
        val map = fragment.binding.mapView.map
        val at = map.worldToScreen(map.mapObjects.placemarks().first { (it.userData as? Outlet)?.id == id }.geometry)
        assertTrue(map.tap(at.x, at.y))
        app.idle(600)
        return app.await({ fragment.outletDetailsDialog?.binding as DialogOutletDetailsBinding? }) { it != null }!!
    }

    /**
     * Moscow's three pharmacies as pins; zoomed out they merge into a cluster whose tap zooms back in; a pin's
     * sheet shows the pharmacy, makes it a favourite and offers the route; the favourites list takes it out again.
     */
    @Test
    fun theNearestPharmaciesTheirDetailsRouteAndFavourites() {
        val phone = "+79005550303"
        val (activity, fragment) = openOutlets(phone)
        val map = fragment.binding.mapView.map
        assertEquals(setOf("o1", "o2", "o3"), map.mapObjects.placemarks().mapNotNull { (it.userData as? Outlet)?.id }.toSet())

        map.move(com.yandex.mapkit.map.CameraPosition(map.cameraPosition.target, 6f, 0f, 0f))
        app.idle(600)
        val cluster = app.await({ map.mapObjects.placemarks() }) { it.size == 1 }.single()
        assertEquals(null, cluster.userData)
        val clusterAt = map.worldToScreen(cluster.geometry)
        assertTrue(map.tap(clusterAt.x, clusterAt.y))
        app.await({ map.mapObjects.placemarks().count { it.userData is Outlet } }) { it == 3 }
        assertEquals(12f, map.cameraPosition.zoom)

        val details = openDetails(fragment, "o2")
        val outlet = app.server.store.outlets.getValue("o2")
        assertEquals(outlet.get("title").asString, details.titleView.text.toString())
        assertEquals(outlet.get("address").asString, details.addressView.text.toString())
        assertEquals("Часы работы: " + outlet.getAsJsonArray("workingHours").joinToString(", ") { it.asString }, details.workingHoursView.text.toString())
        app.click(details.favoriteImageView)
        app.await({ details.favoriteImageView.isSelected }) { it }
        assertEquals(activity.getString(R.string.outlets_favorites_count, 1), fragment.binding.favoritesListView.text.toString())
        assertEquals(setOf("o2"), app.server.store.users.getValue(phone).favouriteOutlets)

        // The route: the apps that show the way, with the pharmacy's place.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        )
        details.actionButton.performClick()
        val route = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo", route.data!!.scheme)
        app.idle(600)

        // The favourites list shows it; its heart there takes it out.
        app.click(fragment.binding.favoritesListView)
        val list = fragment.binding.searchLayout.outletsView
        app.await({ list.adapter!!.itemCount }) { it == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        app.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.favoriteImageView))
        app.await({ fragment.binding.favoritesListView.text.toString() }) { it == activity.getString(R.string.outlets_favorites_count, 0) }
        app.await({ list.adapter!!.itemCount }) { it == 0 }
        assertTrue(app.server.store.users.getValue(phone).favouriteOutlets.isEmpty())
    }

    /** Saint Petersburg chosen, the app starts again on the same saved settings: the home names it and the map shows its pharmacy. */
    @Test
    fun theCityChosenBeforeARestartIsReadBack() {
        app.launch()
        fun choose(name: String, fias: String) = runBlocking {
            LocationSaveContinuation(GlobalContext.get().get(), ItemLocation(name, name, fias, null)).invoke(this)
        }
        choose("Санкт-Петербург", "c2deb16a-0330-4f05-821f-1d09c93331e6")
        // A new start: a new container (as App starts it) builds a new session.
        GlobalContext.stopKoin()
        GlobalContext.startKoin { ConfidentialityHandler(2, RuntimeEnvironment.getApplication()).invoke(this) }
        val activity = app.launch()
        val home = app.awaitScreen<MainFragment>()
        app.await({ (home.viewModel.state.value as MainUiState).cityName }) { it == "Санкт-Петербург" }
        val map = openOutlets("+79005550304", 1, activity).second.binding.mapView.map
        assertEquals(setOf("o4"), map.mapObjects.placemarks().mapNotNull { (it.userData as? Outlet)?.id }.toSet())
        // Moscow back: the process keeps one DataStore for the tests after this one.
        choose("Москва", "0c5b2444-70a0-4932-980c-b4dc0d3f02b5")
    }
}
