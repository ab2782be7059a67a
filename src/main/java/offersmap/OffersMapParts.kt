package offersmap

import app.map.OffersMapUiState
import java.io.Serializable
import java.math.BigDecimal
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.MapCluster
import ru.teltaro.android.domen.model.outlets.MapOutlet
import ru.teltaro.android.domen.model.outlets.OutletSort

// OffersMapDialog's small value types (the offers map: choose a pharmacy for the cart).

/** An action that needs a signed-in user; kept over a recreation while the sign-in sheet is open. */
sealed interface PendingAuthAction : Serializable
/** A pharmacy's favourite toggled. */
data class OutletAuthAction(val outletId: String) : PendingAuthAction
/** "My pharmacies" (the user's favourites) switched on or off. */
object PromocodeAuthAction : PendingAuthAction { private fun readResolve(): Any = PromocodeAuthAction }

/** The dialog's result for the cart: the sheet closed. */
object OffersMapClosed : Serializable { private fun readResolve(): Any = OffersMapClosed }

/** The day section's texts: its title, its date, its button. */
data class DayLabels(val title: String, val date: String, val buttonText: String)

/** What the geo button does. */
enum class GeoButtonAction { MOVE_TO_USER, REQUEST_PERMISSION, SHOW_SETTINGS }

/** What the sheet does about the position when it opens. */
enum class InitialLocationAction { MOVE_TO_USER, REQUEST_PERMISSION, NONE }

/** The list header: at the top of the list it is expanded without a shadow; scrolled, collapsed with one. */
enum class ListHeaderState(val isExpanded: Boolean, val hasShadow: Boolean) {
    TOP(true, false),
    EXPANDED(true, true),
    COLLAPSED(false, true),
}

/** What identifies the list's contents. */
data class ListFilterKey(
    val sort: OutletSort,
    val deliveryDay: DeliveryDay?,
    val allInStock: Boolean,
    val includePartial: Boolean,
    val myPharmaciesOnly: Boolean,
)

/** The list's scroll-to-top bookkeeping: the key shown at the top, the key waiting for its load, and whether it waits. */
data class ListScrollState(
    val shownKey: ListFilterKey? = null,
    val pendingKey: ListFilterKey? = null,
    val scrollPending: Boolean = false,
)

data class ListScrollUpdate(val state: ListScrollState, val scrollToTop: Boolean)

/** The visibility of the map's search sheet, its shadow and its field. */
data class SearchVisibility(val sheet: Int, val shadow: Int, val search: Int)

/** The list's sizes in dp. */
enum class OutletListSpacings(val horizontalMargin: Int, val itemSpacing: Int, val topPadding: Int) {
    DEFAULT(16, 8, 8),
}

/** Everything drawn on the map: compared with the last drawn to skip redrawing. */
data class MapRenderParams(
    val outlets: List<MapOutlet>,
    val clusters: List<MapCluster>,
    val selectedOutletId: String?,
    val priceFrom: Boolean,
    val searchLatitude: Double?,
    val searchLongitude: Double?,
    val userLatitude: Double?,
    val userLongitude: Double?,
)
