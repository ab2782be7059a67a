package ru.teltaro.android.presentation.screen.outlets.details

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.ContentApi
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.di2.RepositoryQueryStep
import app.network.base.SuccessResult
import app.outlet.details.OutletDetailsViewModel
import app.repository.bridge.RepositoryOps
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import ru.teltaro.android.databinding.DialogOutletDetailsBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import resource.ResourceProvider
import ru.teltaro.android.R
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import stubs.api.ApiServer
import java.time.Duration

/** A pharmacy's details screen: address, hours and phone, the favourite toggle, the route chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OutletDetailsFragmentTest {

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private class SignedIn(val user: CatalogRepositoryImpl, val outlets: OutletRepositoryImpl, val koin: org.koin.core.Koin, val tokens: TokenRepository)

    /** A user signed in with the phone (none for null), the repositories built as the container builds them. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun signIn(phone: String?): SignedIn {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        val auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        val tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        val signed = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        fun <T> api(type: Class<T>) = signed.createService(type, "https://shop.example/api/v2/")
        val user = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
        val outlets = OutletRepositoryImpl(api(OutletsApi::class.java), api(PharmaciesApi::class.java), user, ResourceProvider(), CartSessionStore(dataStore))
        koin.loadModules(listOf(module {
            single { analytics }
            single { app.analytics.EcommerceTracker(context) }
            single<RepositoryOps> { outlets }
            factory { (outlet: Outlet) -> OutletDetailsViewModel(user, get(), outlet) }
            factory { (item: app.placesearch.ListItem) -> app.placesearch.SearchViewModel(get(), item) }
        }))
        if (phone != null) runBlocking {
            tokens.login(LoginData(phone, "Анна"))
            val confirmed = auth.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone)))
            tokens.saveTokens(TokensDtoKt.toTokens(confirmed.body()!!.data))
            user.syncUserData()
        }
        return SignedIn(user, outlets, koin, tokens)
    }

    /** The pharmacies map as the cabinet opens it, its view model as the container builds it. */
    private fun openMap(signed: SignedIn): Pair<AppCompatActivity, ru.teltaro.android.presentation.screen.outlets.OutletsFragment> {
        signed.koin.loadModules(listOf(module { viewModel { app.di.OutletsViewModel(signed.user, get(), null) } }))
        MapKitFactory.setApiKey("key")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Teltaro)
        val fragment = ru.teltaro.android.presentation.screen.outlets.OutletsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        // The city's pharmacies come from the stand-in server on another thread: under load, wait for their pins.
        val end = System.currentTimeMillis() + 15_000
        while (fragment.binding.mapView.map.mapObjects.placemarks().count { it.userData is Outlet } < 3 && System.currentTimeMillis() < end) settle()
        return activity to fragment
    }

    @Test
    fun signedInUserSeesThePharmacyMakesItFavouriteAndGetsARouteChooser() {
        val context = RuntimeEnvironment.getApplication()
        val outlet = runBlocking { (signIn("+79005550202").outlets.getFavoriteOutlet("o1") as SuccessResult).data!! }

        // As App.onCreate does before any map screen opens.
        MapKitFactory.setApiKey("key")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Teltaro)
        val fragment = OutletDetailsFragment().apply { arguments = bundleOf("outlet" to outlet) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        val binding = fragment.binding
        assertEquals(outlet.title, binding.titleView.text.toString())
        assertEquals(outlet.address, binding.addressView.text.toString())
        assertEquals(outlet.workingHours.joinToString(", "), binding.workingHoursView.text.toString())
        assertEquals(activity.getString(R.string.action_add_to_favorite), binding.favoriteTextView.text.toString())

        binding.favoriteLayout.performClick()
        settle()
        assertTrue(binding.favoriteImageView.isSelected)
        assertEquals(activity.getString(R.string.action_remove_from_favorite), binding.favoriteTextView.text.toString())

        // With a navigator installed, the route button offers the chooser with the pharmacy's coordinates.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        )
        binding.getRouteView.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("yandexnavi://build_route_on_map?lat_to=${outlet.lat}&lon_to=${outlet.lon}", target.data.toString())
    }

    /**
     * The pharmacies map: the city's nearest pharmacies as pins, a pin's details sheet, a favourite
     * made there, the favourites list and a favourite removed from it.
     */
    @Test
    fun pharmacyMapShowsTheNearestPharmaciesAndKeepsFavourites() {
        val (activity, fragment) = openMap(signIn("+79005550303"))

        // The chosen city (Moscow) has three pharmacies; the camera fits them, so each has its own pin.
        val map = fragment.binding.mapView.map
        val pins = map.mapObjects.placemarks().filter { it.userData is Outlet }
        assertEquals(setOf("o1", "o2", "o3"), pins.map { (it.userData as Outlet).id }.toSet())

        // Zoomed out to the region, the three merge into one cluster; a tap on it zooms back in to the pins.
        map.move(com.yandex.mapkit.map.CameraPosition(map.cameraPosition.target, 6f, 0f, 0f))
        settle()
        val cluster = map.mapObjects.placemarks().single()
        assertEquals(null, cluster.userData)
        val clusterAt = map.worldToScreen(cluster.geometry)
        assertTrue(map.tap(clusterAt.x, clusterAt.y))
        settle()
        assertEquals(12f, map.cameraPosition.zoom)
        assertEquals(3, map.mapObjects.placemarks().count { it.userData is Outlet })

        // A tap on a pin opens its details sheet; the sheet's heart makes it a favourite.
        val pin = map.mapObjects.placemarks().first { (it.userData as? Outlet)?.id == "o2" }
        val at = map.worldToScreen(pin.geometry)
        assertTrue(map.tap(at.x, at.y))
        settle()
        val details = fragment.outletDetailsDialog!!
        assertEquals("Аптека на Арбате", (details.binding as DialogOutletDetailsBinding).titleView.text.toString())
        (details.binding as DialogOutletDetailsBinding).favoriteImageView.performClick()
        settle()
        assertTrue((details.binding as DialogOutletDetailsBinding).favoriteImageView.isSelected)
        assertEquals(activity.getString(R.string.outlets_favorites_count, 1), fragment.binding.favoritesListView.text.toString())
        assertEquals(setOf("o2"), server.store.users.getValue("+79005550303").favouriteOutlets)

        // The sheet's route button offers the apps that show the way to the pharmacy.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        )
        (details.binding as DialogOutletDetailsBinding).actionButton.performClick()
        val route = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo", route.data!!.scheme)
        settle()

        // The favourites list shows it; its heart there takes it out again.
        fragment.binding.favoritesListView.performClick()
        settle()
        val list = fragment.binding.searchLayout.outletsView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.favoriteImageView).performClick()
        settle()
        assertEquals(activity.getString(R.string.outlets_favorites_count, 0), fragment.binding.favoritesListView.text.toString())
        assertEquals(0, list.adapter!!.itemCount)

        // The search field opens the address search sheet.
        fragment.binding.searchLayout.searchQueryView.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ru.teltaro.android.presentation.dialog.search.SearchDialog })

        // A searched address becomes a recent query chip; a tap on it searches that address again, its close
        // icon takes it away.
        val place = ru.teltaro.android.domen.model.ItemPlace("Тверская улица, 7", "Тверская улица, 7", "Москва", Point(55.7581, 37.6116))
        fragment.screenConfig.send(app.outlets.search.SearchAtPlace(place, "Тверская улица, 7"))
        settle()
        val chips = fragment.binding.searchLayout.recentOutletQueriesChipGroup
        // (Earlier tests in the same run may have left other recent queries in the app's DataStore.)
        fun chip() = (0 until chips.childCount).map { chips.getChildAt(it) as com.google.android.material.chip.Chip }
            .firstOrNull { it.text.toString() == "Тверская улица, 7" }
        assertTrue(chip() != null)
        assertEquals("Тверская улица, 7", fragment.binding.searchLayout.searchQueryView.text.toString())
        fragment.binding.searchLayout.clearSearchQueryView.performClick()
        settle()
        assertEquals("", fragment.binding.searchLayout.searchQueryView.text.toString())
        chip()!!.performClick()
        settle()
        assertEquals("Тверская улица, 7", fragment.binding.searchLayout.searchQueryView.text.toString())
        chip()!!.performCloseIconClick()
        settle()
        assertTrue(chip() == null)
    }

    /** Without a user a pharmacy's heart asks for sign-in and marks nothing. */
    @Test
    fun signedOutFavouriteOpensTheSignInSheet() {
        val signed = signIn(null)
        signed.koin.loadModules(listOf(module {
            viewModel { p -> app.signin.SignInViewModel(signed.tokens, signed.user, p.get(), get(), tracing.NoOpMetricsFactory.instance, app.signin.TimerFormatter()) }
        }))
        val (activity, fragment) = openMap(signed)
        val map = fragment.binding.mapView.map
        val pin = map.mapObjects.placemarks().first { it.userData is Outlet }
        val at = map.worldToScreen(pin.geometry)
        map.tap(at.x, at.y)
        settle()
        (fragment.outletDetailsDialog!!.binding as DialogOutletDetailsBinding).favoriteImageView.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ru.teltaro.android.presentation.dialog.sign_in.SignInDialog })
        assertEquals(activity.getString(R.string.outlets_favorites_count, 0), fragment.binding.favoritesListView.text.toString())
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
