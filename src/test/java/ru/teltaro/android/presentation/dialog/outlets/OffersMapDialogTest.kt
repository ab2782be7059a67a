package ru.teltaro.android.presentation.dialog.outlets

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.view.isVisible
import app.api.ProductsApi
import app.offers2.OutletSelected
import app.repository.bridge.RepositoryBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.teltaro.android.databinding.DialogAccessLocationPermissionBinding
import ru.teltaro.android.presentation.dialog.AccessLocationPermissionDialog
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.presentation.root.RootActivity

/** The cart's "choose a pharmacy" (the offers map), from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OffersMapDialogTest {
    @get:Rule val app = AppStartRule()

    private fun RootActivity.offersMap() = supportFragmentManager.findFragmentByTag(OffersMapDialog::class.java.name) as OffersMapDialog?

    /** Opens the cart tab with p101 + p102 in the basket, then the offers map over it, as the cart does. */
    private fun openOffersMap(): Pair<RootActivity, BasketRepositoryImpl> {
        val activity = app.launch()
        val koin = GlobalContext.get()
        val basket = koin.get<RepositoryBridge>() as BasketRepositoryImpl
        val products = koin.get<ProductsApi>(named("productsV3"))
        runBlocking {
            for (id in listOf("p101", "p102")) basket.addToCart(ProductsDtoKt.toProduct(products.getProduct(id, null).body()!!.data!!))
        }
        app.openTab(activity, R.id.nav_graph_cart)
        OffersMapDialog().show(activity.supportFragmentManager, OffersMapDialog::class.java.name)
        app.idle()
        return activity to basket
    }

    private fun click(view: View) {
        view.performClick()
        app.idle(600)
    }

    @Test
    fun mapListFiltersAndPickingAPharmacyForTodayTrimTheBasket() {
        val (activity, basket) = openOffersMap()
        val dialog = activity.offersMap()!!
        // Zoomed out twice from the city centre: Moscow's three pharmacies as pins; o2 holds one of the two lines.
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1") }
        click(dialog.binding.zoomOutButton)
        click(dialog.binding.zoomOutButton)
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1", "o2", "o3") }
        assertEquals(1 to 2, dialog.outletsById.getValue("o2").let { it.availableCount to it.totalCount })

        // In stock only: o2 goes; again: it is back.
        click(dialog.binding.allInStockChip)
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1", "o3") }
        click(dialog.binding.allInStockChip)
        app.await({ dialog.outletsById.keys.toSet() }) { it.size == 3 }

        // The list: three rows; then back to the map.
        click(dialog.binding.listTabView)
        app.await({ dialog.sortList.currentList.map { it.id } }) { it.size == 3 }
        assertTrue(dialog.binding.listContainer.isVisible)
        click(dialog.binding.mapTabView)
        assertTrue(!dialog.binding.listContainer.isVisible)

        // o2's pin: its card says what it has today; its today button picks it.
        val map = dialog.map
        val pin = map.mapObjects.placemarks().single { it.userData == "o2" }
        val bounds = map.iconBounds(pin)!!
        map.tap((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2)
        app.await({ dialog.lastState?.card?.today?.items?.map { it.guid } }) { it == listOf("p101") }
        app.idle(600)
        assertTrue(dialog.binding.cardLayout.root.isVisible)
        var picked: OutletSelected? = null
        activity.supportFragmentManager.setFragmentResultListener("offers_map_dialog_result", activity) { _, result ->
            picked = result.getSerializable("offers_map_dialog_payload") as? OutletSelected
        }
        click(dialog.binding.cardLayout.todayButton)

        // The basket keeps what o2 gives today; the cart gets o2 for today and the sheet is gone.
        assertEquals(listOf("p101"), app.await({ basket.cartItemsCache.value.map { it.id } }) { it.size == 1 })
        val selection = app.await({ picked }) { it != null }!!.selection
        assertEquals("o2" to DeliveryDay.TODAY, selection.outlet.id to selection.deliveryDay)
        app.await({ activity.offersMap() }) { it == null }
    }

    @Test
    fun locateMeAsksForTheSettingsWithoutPermissionAndCentresOnThePositionWithIt() {
        val (activity, _) = openOffersMap()
        val dialog = activity.offersMap()!!
        app.await({ dialog.outletsById.keys.toSet() }) { it.isNotEmpty() }
        // Without the permission (asked once when the sheet opened): the settings prompt; its button opens the app's settings.
        click(dialog.binding.geoButton)
        val prompt = app.await({ activity.supportFragmentManager.findFragmentByTag(AccessLocationPermissionDialog::class.java.name) as AccessLocationPermissionDialog? }) { it != null }!!
        click((prompt.getBinding() as DialogAccessLocationPermissionBinding).settingsButton)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)

        // With it: the geo button centres the map on the device's position.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7579; longitude = 37.6591; time = System.currentTimeMillis() })
        click(dialog.binding.geoButton)
        val target = app.await({ dialog.map.cameraPosition.target }) { it.latitude == 55.7579 }
        assertEquals(37.6591, target.longitude, 1e-9)
        assertEquals(55.7579 to 37.6591, dialog.lastState!!.userLatitude to dialog.lastState!!.userLongitude)
    }
}
