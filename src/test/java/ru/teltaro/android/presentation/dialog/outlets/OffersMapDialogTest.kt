package ru.teltaro.android.presentation.dialog.outlets

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.gson.JsonArray
import androidx.core.view.isVisible
import app.api.ProductsApi
import app.cart2.CartSessionStore
import app.map.LoyaltyBadge
import app.repository.bridge.DatabaseHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.outlets.OutletSort
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.screen.cart.CartFragment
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
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The cart's "choose a pharmacy" (the offers map), from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OffersMapDialogTest {
    @get:Rule val app = AppStartRule()

    private fun RootActivity.offersMap() = supportFragmentManager.findFragmentByTag(OffersMapDialog::class.java.name) as OffersMapDialog?

    /** The cart tab with p101 + p102 in the basket (of a signed-in user when [phone] is given); its summary button opens the offers map. */
    private fun openOffersMap(phone: String? = null): Pair<RootActivity, BasketRepositoryImpl> {
        val activity = app.launch()
        val koin = GlobalContext.get()
        val basket = koin.get<RepositoryBridge>() as BasketRepositoryImpl
        val products = koin.get<ProductsApi>(named("productsV3"))
        runBlocking {
            if (phone != null) {
                val tokens = koin.get<DatabaseHolder>() as TokenRepository
                tokens.login(LoginData(phone, "Вера"))
                tokens.confirmPhone(ConfirmPhoneData(phone, app.server.store.codes.getValue(phone)))
            }
            // The app's data store outlives a test: the basket session starts anew with this test's server.
            koin.get<CartSessionStore>().clearSessionId()
            for (id in listOf("p101", "p102")) basket.addToCart(ProductsDtoKt.toProduct(products.getProduct(id, null).body()!!.data!!))
        }
        app.openTab(activity, R.id.nav_graph_cart)
        val cart = app.await({ activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.lastOrNull() as? CartFragment }) {
            it?.binding?.availableProductsView?.adapter?.itemCount == 2
        }!!
        cart.binding.summaryLayout.summaryActionButton.performClick()
        app.await({ activity.offersMap() }) { it != null }
        return activity to basket
    }

    /** Types [code] into the open card's promocode field (once the card has loaded: the field is locked meanwhile) and applies it. */
    private fun applyPromocode(dialog: OffersMapDialog, code: String) {
        val input = app.await({ dialog.binding.cardLayout.promocodeInput }) { it.isEnabled && dialog.lastState?.cardLoading == false }
        input.requestFocus()
        input.setText(code)
        app.click(dialog.binding.cardLayout.promocodeApplyButton)
    }

    /** Taps the pharmacy's pin: its card opens. */
    private fun openCard(dialog: OffersMapDialog, outletId: String) {
        val bounds = dialog.map.iconBounds(dialog.map.mapObjects.placemarks().single { it.userData == outletId })!!
        dialog.map.tap((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2)
        app.await({ dialog.lastState?.card?.id }) { it == outletId }
        app.idle(600)
    }

    @Test
    fun mapListFiltersAndPickingAPharmacyForTodayTrimTheBasket() {
        val (activity, basket) = openOffersMap()
        val dialog = activity.offersMap()!!
        // Zoomed out twice from the city centre: Moscow's three pharmacies as pins; o2 holds one of the two lines.
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1") }
        app.click(dialog.binding.zoomOutButton)
        app.click(dialog.binding.zoomOutButton)
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1", "o2", "o3") }
        assertEquals(1 to 2, dialog.outletsById.getValue("o2").let { it.availableCount to it.totalCount })

        // In stock only: o2 goes; again: it is back.
        app.click(dialog.binding.allInStockChip)
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1", "o3") }
        app.click(dialog.binding.allInStockChip)
        app.await({ dialog.outletsById.keys.toSet() }) { it.size == 3 }

        // The list: three rows; then back to the map.
        app.click(dialog.binding.listTabView)
        app.await({ dialog.sortList.currentList.map { it.id } }) { it.size == 3 }
        assertTrue(dialog.binding.listContainer.isVisible)
        app.await({ dialog.binding.pharmacyListView.childCount }) { it > 0 }
        app.click(dialog.binding.mapTabView)
        assertTrue(!dialog.binding.listContainer.isVisible)

        // o2's pin: its card says what it has today. Signed out, its heart asks for the sign-in and marks nothing.
        openCard(dialog, "o2")
        assertEquals(listOf("p101"), dialog.lastState!!.card!!.today!!.items.map { it.guid })
        assertTrue(dialog.binding.cardLayout.root.isVisible)
        app.click(dialog.binding.cardLayout.favoriteButton)
        (app.await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as SignInDialog? }) { it != null }!!).dismiss()
        app.idle()
        assertTrue(dialog.lastState!!.favoriteOutletIds.isEmpty())

        // Its today button picks it.
        var picked: OutletSelected? = null
        activity.supportFragmentManager.setFragmentResultListener("offers_map_dialog_result", activity) { _, result ->
            picked = result.getSerializable("offers_map_dialog_payload") as? OutletSelected
        }
        app.click(dialog.binding.cardLayout.todayButton)

        // The basket keeps what o2 gives today; the cart gets o2 for today and the sheet is gone.
        assertEquals(listOf("p101"), app.await({ basket.cartItemsCache.value.map { it.id } }) { it.size == 1 })
        val selection = app.await({ picked }) { it != null }!!.selection
        assertEquals("o2" to DeliveryDay.TODAY, selection.outlet.id to selection.deliveryDay)
        app.await({ activity.offersMap() }) { it == null }
    }

    @Test
    fun aSignedInUserSearchesSortsAppliesAPromocodeAndKeepsAFavouritePharmacy() {
        val phone = "+79005557788"
        val (activity, basket) = openOffersMap(phone)
        val dialog = activity.offersMap()!!
        app.await({ dialog.outletsById.keys.toSet() }) { it.isNotEmpty() }
        app.click(dialog.binding.zoomOutButton)
        app.click(dialog.binding.zoomOutButton)
        app.await({ dialog.outletsById.keys.toSet() }) { it.size == 3 }

        // Sort: the list, nearest first; its order sheet puts the cheapest basket first (o2 has only p101).
        app.click(dialog.binding.listTabView)
        val nearest = app.await({ dialog.sortList.currentList.map { it.id } }) { it.size == 3 }
        app.click(dialog.binding.sortView)
        app.click(dialog.listSortBinding!!.listSortPriceRow)
        assertEquals(OutletSort.PRICE, dialog.lastState!!.sort)
        app.await({ dialog.sortList.currentList.map { it.id } }) { it.size == 3 && it.first() == "o2" && dialog.lastState?.listLoading == false }
        app.click(dialog.binding.mapTabView)

        // o1's card on a phone whose clock reads about noon (any day): the pharmacy is open by its hours.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        try { openCard(dialog, "o1") } finally { TimeZone.setDefault(zone) }
        val card = dialog.binding.cardLayout
        assertEquals("Сейчас открыто", card.cardStatusView.text.toString())

        // The promocode on o1's card: one under its minimum is refused; vitamin5 (any case) is applied to the basket and the
        // tomorrow button then shows its price, 5 % off 228 ₽, with the old one struck through; today's (every line in stock) too.
        app.click(card.promocodeLinkView)
        assertTrue(card.promocodeInputRow.isVisible)
        applyPromocode(dialog, "ZDOROVO")
        app.await({ dialog.lastState!!.promocodeState }) { it == LoyaltyBadge.ERROR }
        assertTrue(card.promocodeMessageView.isVisible && card.promocodeMessageView.text.isNotBlank())
        applyPromocode(dialog, "vitamin5")
        app.await({ dialog.lastState!!.promocodeState }) { it == LoyaltyBadge.APPLIED }
        assertTrue(app.server.store.baskets.values.any { it.promocode == "vitamin5" })
        val tomorrow = app.await({ card.tomorrowButton.text }) { it is android.text.Spanned && it.contains("217\u00a0₽") }
        assertTrue((tomorrow as android.text.Spanned).getSpans(0, tomorrow.length, android.text.style.StrikethroughSpan::class.java).isNotEmpty())
        assertEquals("Забрать сегодня за 217 ₽", card.todayButton.text.toString())
        // Its clear button takes it off the basket again.
        app.click(card.promocodeClearView)
        app.await({ app.server.store.baskets.values.map { it.promocode } }) { it.all { code -> code == null } }
        assertEquals(LoyaltyBadge.NONE, dialog.lastState!!.promocodeState)

        // Favourite: the card's heart keeps o1 among the user's pharmacies; "my pharmacies" then shows only it.
        app.click(card.favoriteButton)
        app.await({ dialog.lastState!!.favoriteOutletIds }) { it == setOf("o1") }
        assertEquals(setOf("o1"), app.server.store.users.getValue(phone).favouriteOutlets)
        app.click(card.cardCloseButton)
        app.click(dialog.binding.myPharmaciesChip)
        app.await({ dialog.outletsById.keys.toSet() }) { it == setOf("o1") }

        // Search: the field opens the search overlay; a typed address's suggestion moves the map there.
        app.click(dialog.binding.searchView)
        val overlay = dialog.binding.searchOverlayInclude
        assertTrue(overlay.root.isVisible)
        overlay.searchOverlayInput.setText("тверская 7")
        val suggestions = overlay.searchOverlaySuggestions.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val row = app.await({ suggestions.measure(1080, 1920); suggestions.layout(0, 0, 1080, 1920); suggestions.findViewHolderForAdapterPosition(0) }) { it != null }!!
        app.click(row.itemView)
        val target = app.await({ dialog.map.cameraPosition.target }) { it.latitude == 55.7581 }
        assertEquals(37.6116, target.longitude, 1e-9)
        assertEquals("Тверская улица, 7, Москва", dialog.lastState!!.query)
        assertTrue(!overlay.root.isVisible)
    }

    /** "My pharmacies" with one favourite, then the list: only it, and no further page is offered. */
    @Test
    fun theMyPharmaciesListOffersNoFurtherPage() {
        val (activity, _) = openOffersMap("+79005557799")
        val dialog = activity.offersMap()!!
        app.await({ dialog.outletsById.keys.toSet() }) { it.isNotEmpty() }
        app.click(dialog.binding.zoomOutButton)
        app.click(dialog.binding.zoomOutButton)
        app.await({ dialog.outletsById.keys.toSet() }) { it.size == 3 }
        openCard(dialog, "o1")
        app.click(dialog.binding.cardLayout.favoriteButton)
        app.await({ dialog.lastState!!.favoriteOutletIds }) { it == setOf("o1") }
        app.click(dialog.binding.cardLayout.cardCloseButton)
        app.click(dialog.binding.myPharmaciesChip)
        app.click(dialog.binding.listTabView)
        app.await({ dialog.lastState!! }) { it.listLoaded && !it.listLoading && it.pharmacies.map { p -> p.id } == listOf("o1") }
        assertTrue(!dialog.lastState!!.canLoadMorePharmacies)
        // The favourite off again: the process keeps one DataStore for the tests after this one.
        dialog.viewModel.toggleFavorite("o1")
        app.await({ dialog.lastState!!.favoriteOutletIds }) { it.isEmpty() }
    }

    /** A pharmacy open till two at night, its card on a phone whose clock reads about noon: open by its hours. */
    @Test
    fun aPharmacyOpenPastMidnightReadsOpenAtNoon() {
        val (activity, _) = openOffersMap()
        val dialog = activity.offersMap()!!
        app.server.store.outlets.getValue("o1").add("workingHours", JsonArray().apply { add("Пн-Вс: 08:00-02:00") })
        app.await({ dialog.outletsById.keys }) { "o1" in it }
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        try { openCard(dialog, "o1") } finally { TimeZone.setDefault(zone) }
        assertEquals("Сейчас открыто", dialog.binding.cardLayout.cardStatusView.text.toString())
    }

    /** A guest's "Мои аптеки" chip asks for the sign-in; the right code signs in and the chip is applied, with no second sheet. */
    @Test
    fun aGuestSigningInFromMyPharmaciesGetsTheChipApplied() {
        val (activity, _) = openOffersMap()
        val dialog = activity.offersMap()!!
        val fm = activity.supportFragmentManager
        app.click(dialog.binding.myPharmaciesChip)
        app.signInOnSheet(activity, "9005553311")
        app.await({ dialog.lastState!! }) { it.hasUser && it.showFavorites }
        app.idle(600)
        assertTrue(dialog.binding.myPharmaciesChip.isSelected && dialog.pendingAuthAction == null)
        assertTrue(fm.fragments.none { it is SignInDialog })
    }

    @Test
    fun locateMeAsksForTheSettingsWithoutPermissionAndCentresOnThePositionWithIt() {
        val (activity, _) = openOffersMap()
        val dialog = activity.offersMap()!!
        app.await({ dialog.outletsById.keys.toSet() }) { it.isNotEmpty() }
        // Without the permission (asked once when the sheet opened): the settings prompt; its button opens the app's settings.
        app.click(dialog.binding.geoButton)
        val prompt = app.await({ activity.supportFragmentManager.findFragmentByTag(AccessLocationPermissionDialog::class.java.name) as AccessLocationPermissionDialog? }) { it != null }!!
        app.click((prompt.getBinding() as DialogAccessLocationPermissionBinding).settingsButton)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)

        // With it: the geo button centres the map on the device's position.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7579; longitude = 37.6591; time = System.currentTimeMillis() })
        app.click(dialog.binding.geoButton)
        val target = app.await({ dialog.map.cameraPosition.target }) { it.latitude == 55.7579 }
        assertEquals(37.6591, target.longitude, 1e-9)
        assertEquals(55.7579 to 37.6591, dialog.lastState!!.userLatitude to dialog.lastState!!.userLongitude)
    }

    @Test
    fun anUnreachableServerIsShownOnTheMapWithItsRetryAndBackCloses() {
        val (activity, _) = openOffersMap()
        val dialog = activity.offersMap()!!
        app.await({ dialog.outletsById.keys.toSet() }) { it.isNotEmpty() }
        app.server.stop()
        app.click(dialog.binding.todayChip)
        val error = app.await({ dialog.binding.mapErrorView }) { it.isVisible }
        assertTrue(error.text.isNotBlank())
        assertTrue(error.isClickable)
        // Its back button closes the sheet without a pharmacy.
        app.click(dialog.binding.backButton)
        app.await({ activity.offersMap() }) { it == null }
    }
}
