package ru.teltaro.android.presentation.dialog.search

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.ContentApi
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.placesearch.ListItem
import app.placesearch.SearchEmptyItem
import app.placesearch.SearchQueryItem
import app.placesearch.SearchViewModel
import app.location.LocationViewModel
import location.CityClickListener
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog
import ru.teltaro.android.presentation.dialog.AccessLocationPermissionDialog
import ru.teltaro.android.presentation.dialog.SelectedCityDialog
import app.repository.bridge.RepositoryOps
import com.google.firebase.analytics.FirebaseAnalytics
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import resource.ResourceProvider
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.ItemLocation
import ru.teltaro.android.domen.model.ItemPlace
import stubs.api.ApiServer
import java.time.Duration

/** The address and city search sheet: typed text, results from the search, the chosen place handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchDialogTest {

    private lateinit var user: CatalogRepositoryImpl
    private lateinit var activity: AppCompatActivity

    private fun open(params: ListItem): SearchDialog {
        start()
        val dialog = SearchDialog().apply { searchParams = params }
        dialog.show(activity.supportFragmentManager, SearchDialog::class.java.name)
        settle()
        return dialog
    }

    private fun start() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val services = ServiceFactory(null, null, null)
        fun <T> api(type: Class<T>) = services.createService(type, "https://shop.example/api/v2/")
        user = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), TokenRepository(api(app.api.AuthApi::class.java), analytics, LocalCartStore(context)), null, analytics, null)
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single<RepositoryOps> { OutletRepositoryImpl(api(OutletsApi::class.java), api(PharmaciesApi::class.java), user, ResourceProvider(), CartSessionStore(dataStore)) }
                factory { (item: ListItem) -> SearchViewModel(get(), item) }
                factory { LocationViewModel(user, get()) }
            })
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Teltaro)
    }

    private fun settle() {
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(150)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun results(dialog: SearchDialog): RecyclerView {
        val list = dialog.getBinding().resultsView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun typedAddressSuggestsPlacesAndTheChosenHouseIsHandedOn() {
        var chosen: Pair<ItemPlace, String>? = null
        val dialog = open(SearchQueryItem("") { place, address -> chosen = (place as ItemPlace) to (address as String) })
        dialog.getBinding().queryEditText.setText("тверская 7")
        settle()

        val list = results(dialog)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()

        assertEquals("Тверская улица, 7", chosen!!.first.name)
        assertEquals(ItemPlace.SuggestTag.House, chosen!!.first.tag)
        assertEquals("Тверская улица, 7, Москва", chosen!!.second)
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun citySearchFindsTheServersCitiesAndShowsWhenNothingIsFound() {
        var city: ItemLocation? = null
        val dialog = open(SearchEmptyItem { city = it as ItemLocation })
        dialog.getBinding().queryEditText.setText("Атлантида")
        settle()
        assertEquals(android.view.View.VISIBLE, dialog.getBinding().emptyView.visibility)

        dialog.getBinding().queryEditText.setText("Каз")
        settle()
        val list = results(dialog)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals("Казань", city!!.location)
    }

    @Test
    fun citySheetFindsTheCityOfThePositionAndKeepsTheCityChosenInTheSearch() {
        start()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(android.location.LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 59.93; longitude = 30.33; time = System.currentTimeMillis()
        })
        val sheet = SelectCityDialog()
        sheet.show(activity.supportFragmentManager, SelectCityDialog::class.java.name)
        settle()

        CityClickListener.locate(sheet)
        settle()
        assertEquals("Санкт-Петербург", sheet.getBinding().cityNameView.text.toString())

        sheet.getBinding().cityNameView.performClick()
        settle()
        val search = sheet.childFragmentManager.findFragmentByTag(SearchDialog::class.java.name) as SearchDialog
        search.getBinding().queryEditText.setText("Каз")
        settle()
        results(search).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals("Казань", sheet.getBinding().cityNameView.text.toString())

        sheet.getBinding().confirmButton.performClick()
        settle()
        assertEquals("Казань", user.locationName.value)
        assertEquals("93b3df57-4c89-44df-ac42-96f05e9cd3b9", user.locationFias)
    }

    @Test
    fun chosenCitySheetOpensTheCitySheetAndThePermissionPromptHandsOnItsAnswer() {
        start()
        val chosen = SelectedCityDialog().apply { arguments = androidx.core.os.bundleOf("city_name" to "Казань") }
        chosen.show(activity.supportFragmentManager, SelectedCityDialog::class.java.name)
        settle()
        val binding = chosen.getBinding() as ru.teltaro.android.databinding.DialogSelectedCityBinding
        assertEquals("Казань", binding.cityNameView.text.toString())
        binding.changeButton.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SelectCityDialog::class.java.name) is SelectCityDialog)

        var asked = 0
        val prompt = AccessLocationPermissionDialog().apply { locationCallback = { asked++ } }
        prompt.show(activity.supportFragmentManager, AccessLocationPermissionDialog::class.java.name)
        settle()
        (prompt.getBinding() as ru.teltaro.android.databinding.DialogAccessLocationPermissionBinding).settingsButton.performClick()
        assertEquals(1, asked)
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
