package offersmodel

import app.map.LoyaltyBadge
import app.map.OffersMapUiState
import app.map.OutletMapViewModel
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability
import ru.teltaro.android.domen.model.outlets.PharmacyInfo

// OffersMapDialog's names for the offers map's state, view model and events (one class each under
// another name: the state is app.map.OffersMapUiState, the view model app.map.OutletMapViewModel).

typealias OffersMapState = OffersMapUiState
typealias OffersMapViewModel = OutletMapViewModel
typealias PromocodeStatus = LoyaltyBadge

/** The dialog's events for OutletMapViewModel.onEvent. */
sealed class OffersMapEvent
/** The camera stopped: the box (north, east, south, west) and the whole zoom. */
data class MapRegionSettled(val maxLatitude: Double, val maxLongitude: Double, val minLatitude: Double, val minLongitude: Double, val zoom: Int) : OffersMapEvent()
/** The camera is still moving over this box. */
data class MapRegionChanged(val maxLatitude: Double, val maxLongitude: Double, val minLatitude: Double, val minLongitude: Double, val zoom: Int) : OffersMapEvent()
data class ListModeChanged(val isList: Boolean) : OffersMapEvent()
object ListReloadRequested : OffersMapEvent()
/** A signed-in user confirmed a pharmacy's favourite. */
data class OutletAuthActionConfirmed(val outletId: String) : OffersMapEvent()
/** A signed-in user's promocode. */
object PromocodeAuthActionConfirmed : OffersMapEvent()
object PromocodeFocusHandled : OffersMapEvent()
data class SearchPlaceSelected(val text: String, val latitude: Double?, val longitude: Double?) : OffersMapEvent()

// The dialog's reads of the state, under the state's own fields.
val OffersMapUiState.defaultPriceFrom: Boolean get() = basketHasPriceFrom
val OffersMapUiState.tomorrowExactPrice: Boolean get() = basketHasPriceFromWithoutPromo == false
val OffersMapUiState.todayPriceFrom: Boolean? get() = basketHasPriceFromWithoutPromo
val OffersMapUiState.priceFromOverride: Boolean? get() = renderedPinPriceFrom
val OffersMapUiState.outletsCount: Int get() = if (listLoaded) pharmaciesTotalCount else outlets.size
val OffersMapUiState.favoriteIds: Set<String> get() = favoriteOutletIds.orEmpty()
val OffersMapUiState.selectedOutlet: OutletCartAvailability? get() = card
val OffersMapUiState.hasLoadError: Boolean get() = !error.isNullOrEmpty()
val OffersMapUiState.isSorting: Boolean get() = sortLoading
val OffersMapUiState.isCartUpdating: Boolean get() = cardLoading
val OffersMapUiState.isListLoading: Boolean get() = listLoading
val OffersMapUiState.isListLoaded: Boolean get() = listLoaded
val OffersMapUiState.listOutlets: List<PharmacyInfo> get() = pharmacies.orEmpty()
val OffersMapUiState.errorMessage: String get() = error.orEmpty()
val OffersMapUiState.latitude: Double? get() = initialMapLat
val OffersMapUiState.longitude: Double? get() = initialMapLon
val OffersMapUiState.hasSearchLocation: Boolean get() = searchLatitude != null && searchLongitude != null
val OffersMapUiState.canRequestLocation: Boolean get() = lastPharmacyLookupFinished || initialMapCenterReady
val OffersMapUiState.isInitialized: Boolean get() = initialMapCenterReady
val OffersMapUiState.isTargetApproximate: Boolean get() = initialMapCenterFromCity
val OffersMapUiState.hasTargetLocation: Boolean get() = initialMapLat != null && initialMapLon != null
val OffersMapUiState.isLocating: Boolean get() = isUserLocationLoading
val OffersMapUiState.canLoadMore: Boolean get() = canLoadMorePharmacies
val OffersMapUiState.includePartial: Boolean get() = !allInStock
val OffersMapUiState.myPharmaciesOnly: Boolean get() = showFavorites
val OffersMapUiState.highlightPrices: Boolean get() = basketHasActivePromocode
val OffersMapUiState.suggestions: List<ItemPlace> get() = searchSuggestions.orEmpty()
val OffersMapUiState.suggestionsLoading: Boolean get() = searchSuggestionsLoading
val OffersMapUiState.promocodeStatus: LoyaltyBadge get() = promocodeState ?: LoyaltyBadge.NONE
val OffersMapUiState.isTodayExpanded: Boolean get() = todayExpanded
val OffersMapUiState.isTomorrowExpanded: Boolean get() = tomorrowExpanded
val OffersMapUiState.minOrderText: String get() = minOrderMessage.orEmpty()
val OffersMapUiState.isPromocodeApplying: Boolean get() = isPromocodeMutationInProgress
val OffersMapUiState.isPromocodeInputShown: Boolean get() = promocodeFieldVisible
val OffersMapUiState.focusPromocode: Boolean get() = promocodeFocusRequested
val OffersMapUiState.showFavoritesCount: Boolean get() = favoritesSnapshotLoaded
val OffersMapUiState.isAuthorized: Boolean get() = hasUser
/** The card is open (a pharmacy chosen). */
fun OffersMapUiState.isCardShown(): Boolean = selectedOutletId != null
/** The card's day buttons pick: the card is loaded and not stale. */
fun OffersMapUiState.canCheckout(): Boolean = card != null && !cardLoading && !cardStale
