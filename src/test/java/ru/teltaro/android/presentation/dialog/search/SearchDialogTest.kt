package ru.teltaro.android.presentation.dialog.search

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.databinding.DialogSelectedCityBinding
import ru.teltaro.android.presentation.dialog.SelectedCityDialog
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment

/** City and address from the program's start: the home toolbar's city sheet, and the pharmacy map's address search. */
@RunWith(RobolectricTestRunner::class)
class SearchDialogTest {
    @get:Rule val app = AppStartRule()

    /** The search sheet's results, laid out so that their rows exist. */
    private fun results(search: SearchDialog): RecyclerView = search.getBinding().resultsView.apply {
        measure(1080, 1920)
        layout(0, 0, 1080, 1920)
    }

    private fun type(search: SearchDialog, text: String) {
        search.getBinding().queryEditText.setText(text)
        app.idle(1000)
    }

    @Test
    fun homeCitySheetFindsThePositionsCityAndKeepsTheCityChosenInTheSearch() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.93; longitude = 30.33; time = System.currentTimeMillis()
        })
        val activity = app.launch()
        // The home toolbar's city shows the chosen city's sheet; its name keeps the city and closes it.
        app.click(app.await({ activity.findViewById<View>(R.id.city_view) }) { it != null })
        val chosen = app.await({ app.find<SelectedCityDialog>() }) { it != null }!!.getBinding() as DialogSelectedCityBinding
        assertEquals("Москва", chosen.cityNameView.text.toString())
        app.click(chosen.cityNameView)
        assertNull(app.find<SelectedCityDialog>())
        // Its change button opens the city sheet; "determine" finds the city of the position.
        app.click(activity.findViewById(R.id.city_view))
        app.click((app.await({ app.find<SelectedCityDialog>() }) { it != null }!!.getBinding() as DialogSelectedCityBinding).changeButton)
        assertNull(app.find<SelectedCityDialog>())
        val sheet = app.await({ app.find<SelectCityDialog>() }) { it != null }!!
        app.click(sheet.getBinding().determineCityView)
        app.await({ sheet.getBinding().cityNameView.text.toString() }) { it == "Санкт-Петербург" }

        // The city's name opens the city search: an unknown city shows the empty view, "Каз" finds Kazan.
        app.click(sheet.getBinding().cityNameView)
        val search = app.await({ app.find<SearchDialog>() }) { it != null }!!
        type(search, "Атлантида")
        app.await({ search.getBinding().emptyView.isVisible }) { it }
        type(search, "Каз")
        app.click(app.await({ results(search).findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView)
        assertEquals("Казань", sheet.getBinding().cityNameView.text.toString())

        // Confirmed: the app's session keeps Kazan (its FIAS code picks the catalog and pharmacies).
        app.click(sheet.getBinding().confirmButton)
        val session = GlobalContext.get().get<CatalogRepositoryImpl>()
        app.await({ session.locationName.value }) { it == "Казань" }
        assertEquals("93b3df57-4c89-44df-ac42-96f05e9cd3b9", session.locationFias)
        // The chosen city's sheet names Kazan now; the city sheet open again when the app stops: its name takes the
        // focus as the window hides, and opens nothing then.
        app.click(activity.findViewById(R.id.city_view))
        val again = app.await({ app.find<SelectedCityDialog>() }) { it != null }!!.getBinding() as DialogSelectedCityBinding
        assertEquals("Казань", again.cityNameView.text.toString())
        app.click(again.changeButton)
        app.await({ app.find<SelectCityDialog>() }) { it != null }
        // Moscow back: the chosen city stays in the process's DataStore for the tests after this one.
        runBlocking {
            ru.teltaro.android.data.repository_impl.LocationSaveContinuation(session,
                ru.teltaro.android.domen.model.ItemLocation("Москва", "Москва", "0c5b2444-70a0-4932-980c-b4dc0d3f02b5", null)).invoke(this)
        }
    }

    @Test
    fun pharmacyMapsSearchFieldFindsAnAddressAndSearchesAroundTheChosenHouse() {
        val activity = app.launch()
        val phone = "+79005550177"
        val tokens = GlobalContext.get().get<app.repository.bridge.DatabaseHolder>() as TokenRepository
        runBlocking {
            tokens.login(LoginData(phone, "Анна"))
            tokens.confirmPhone(ConfirmPhoneData(phone, app.server.store.codes.getValue(phone)))
        }
        // Cabinet -> "Pharmacies" -> the map's search field -> the address search sheet.
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        app.click(app.await({ activity.findViewById<View>(R.id.outletsView)?.takeIf { it.isShown } }) { it != null }!!)
        val outlets = app.await({ app.find<OutletsFragment>() }) { it?.view != null }!!
        app.click(outlets.binding.searchLayout.searchQueryView)
        val search = app.await({ app.find<SearchDialog>() }) { it != null }!!
        type(search, "тверская 7")
        app.click(app.await({ results(search).findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView)

        // The chosen house is what the map searches around: the camera centres on it, its nearest pharmacies in view.
        val field = outlets.binding.searchLayout.searchQueryView
        app.await({ field.text.toString() }) { it == "Тверская улица, 7, Москва" }
        val map = outlets.binding.mapView.map
        app.await({ map.cameraPosition.target }) { Math.abs(it.latitude - 55.7581) < 1e-4 && Math.abs(it.longitude - 37.6116) < 1e-4 }

        // It is kept as a recent query: with the field cleared, its chip searches it again; its close icon drops it.
        val chips = outlets.binding.searchLayout.recentOutletQueriesChipGroup
        fun chip() = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.firstOrNull { it.text.toString() == "Тверская улица, 7, Москва" }
        app.click(outlets.binding.searchLayout.clearSearchQueryView)
        assertEquals("", field.text.toString())
        app.click(app.await({ chip() }) { it != null }!!)
        assertEquals("Тверская улица, 7, Москва", field.text.toString())
        chip()!!.performCloseIconClick()
        app.await({ chip() }) { it == null }
    }
}
