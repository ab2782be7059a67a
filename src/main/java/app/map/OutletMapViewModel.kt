package app.map

import app.cart2.ContextWrapper
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.presentation.flow.TracedViewModel
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.RepositoryOps
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.outlets.CartAvailabilityDay
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.MapCluster
import ru.teltaro.android.domen.model.outlets.MapOutlet
import ru.teltaro.android.domen.model.outlets.OutletCartAvailability
import ru.teltaro.android.domen.model.outlets.OutletSort
import ru.teltaro.android.domen.model.outlets.PharmacyInfo
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import ru.teltaro.android.domen.model.outlets.toOutlet
import tracing.MetricsFactory

/**
 * The offers map's view model (the cart's "choose a pharmacy"): the pharmacies holding the basket in the
 * shown box of the chosen city (today / tomorrow, in stock only), a tapped pharmacy's card (which of the
 * basket's lines it has for the day), and the pick, which keeps in the basket only what that pharmacy
 * gives for that day and hands the pharmacy and day on through [picked]; the same pharmacies as a list, page by
 * page, nearest first or cheapest first. The state is [OffersMapUiState].
 */
class OutletMapViewModel(
    @JvmField val outletsRepository: RepositoryOps,
    @JvmField val basketRepository: RepositoryBridge,
    @JvmField val session: CatalogRepositoryImpl,
    metricsFactory: MetricsFactory,
    @JvmField val location: ContextWrapper,
) : TracedViewModel(metricsFactory) {

    @JvmField val _state = MutableStateFlow(OffersMapUiState(null, null, false, false, false, 0, 0))
    @JvmField val stateFlow: StateFlow<OffersMapUiState> = _state.asStateFlow()
    private val _picked = MutableSharedFlow<SelectedOutletDay>(extraBufferCapacity = 1)
    /** The pharmacy and day the user picked, once the basket holds only what it gives that day. */
    val picked: SharedFlow<SelectedOutletDay> = _picked

    private val outlets get() = outletsRepository as OutletRepositoryImpl
    private var bounds: DoubleArray? = null
    private var zoom = 12
    private var mapJob: Job? = null
    private var cardJob: Job? = null
    private var listJob: Job? = null

    override fun getState(): StateFlow<OffersMapUiState> = stateFlow

    /** The box the map shows (top, right, bottom, left) at [zoom]: loads the pharmacies in it. */
    fun onCameraMoved(latTop: Double, lonRight: Double, latBottom: Double, lonLeft: Double, zoom: Int) {
        bounds = doubleArrayOf(latTop, lonRight, latBottom, lonLeft)
        this.zoom = zoom
        loadOutlets()
    }

    /** Loads the pharmacies of the last box again for the chosen day and stock filter. */
    fun loadOutlets() {
        val box = bounds ?: return
        mapJob?.cancel()
        mapJob = launch {
            _state.update { it.with(isLoading = true, error = null) }
            val sessId = _state.value.sessId.takeUnless { it.isNullOrEmpty() } ?: outlets.getStoreOutletId()
            val state = _state.value
            val result = outlets.fetchMapPharmacies(box[0], box[1], box[2], box[3], zoom, sessId,
                state.deliveryDay?.value, state.allInStock)
            val map = result.data
            _state.update {
                if (result is SuccessResult && map != null) {
                    it.with(isLoading = false, sessId = sessId, clusters = map.clusters,
                        outlets = map.outlets.map { outlet -> outlet.copy(isSelected = outlet.id == it.selectedOutletId) })
                } else {
                    it.with(isLoading = false, sessId = sessId, error = result.message ?: "Техническая ошибка. Попробуйте еще раз",
                        initialLoadFailed = it.outlets.isEmpty())
                }
            }
        }
    }

    /** Today, tomorrow or any day (null): the map and the open card follow it. */
    fun selectDay(day: DeliveryDay?) {
        _state.update { it.with(deliveryDay = day) }
        loadOutlets()
        _state.value.selectedOutletId?.let(::selectOutlet)
    }

    /** Only pharmacies holding every line of the basket. */
    fun setAllInStock(allInStock: Boolean) {
        _state.update { it.with(allInStock = allInStock) }
        loadOutlets()
    }

    /** A pin tapped: its card with which of the basket's lines it has today and tomorrow. */
    fun selectOutlet(outletId: String) {
        cardJob?.cancel()
        _state.update {
            it.with(selectedOutletId = outletId, cardLoading = true,
                outlets = (it.outlets as List<MapOutlet>).map { o -> o.copy(isSelected = o.id == outletId) })
        }
        cardJob = launch {
            val sessId = _state.value.sessId.takeUnless { it.isNullOrEmpty() } ?: outlets.getStoreOutletId()
            val result = outlets.fetchCartAvailability(outletId, sessId, (_state.value.deliveryDay ?: DeliveryDay.ALL).value)
            val card = result.data
            _state.update {
                if (card != null) {
                    it.with(cardLoading = false, sessId = sessId, card = card.availability,
                        loyalty = card.loyalty, minOrderMessage = card.error.orEmpty())
                } else {
                    it.with(cardLoading = false, error = result.message ?: "Техническая ошибка. Попробуйте еще раз")
                }
            }
        }
    }

    /** The card closed. */
    fun clearSelection() {
        cardJob?.cancel()
        _state.update {
            it.with(selectedOutletId = null, card = null, cardLoading = false,
                outlets = (it.outlets as List<MapOutlet>).map { o -> o.copy(isSelected = false) })
        }
    }

    /** The list instead of the map: the first page of the box's pharmacies in [sort] order. */
    fun openList(sort: OutletSort = _state.value.sort) {
        _state.update { it.with(isListMode = true, sort = sort, pharmacies = emptyList(), listLoading = true, listLoaded = false) }
        loadMorePharmacies()
    }

    /** Back to the map. */
    fun openMap() {
        listJob?.cancel()
        _state.update { it.with(isListMode = false, listLoading = false) }
    }

    /** The list's next page (the first after [openList]). */
    fun loadMorePharmacies() {
        val box = bounds ?: return
        listJob?.cancel()
        listJob = launch {
            val state = _state.value
            val sessId = state.sessId.takeUnless { it.isNullOrEmpty() } ?: outlets.getStoreOutletId()
            val loaded = state.pharmacies as List<PharmacyInfo>
            val result = outlets.fetchViewportPharmacies(box[0], box[1], box[2], box[3], zoom, sessId, state.deliveryDay?.value,
                state.allInStock, state.sort.value, state.userLatitude, state.userLongitude, loaded.size)
            val page = result.data
            _state.update {
                if (page != null) {
                    val all = loaded + page.items
                    it.with(sessId = sessId, pharmacies = all, pharmaciesTotalCount = page.total, canLoadMore = all.size < page.total,
                        listLoading = false, listLoaded = true)
                } else {
                    it.with(listLoading = false, error = result.message ?: "Техническая ошибка. Попробуйте еще раз")
                }
            }
        }
    }

    /** The device's position, when known, for centring the map. */
    fun locateUser() {
        val position = location.lastKnownPosition() ?: return
        _state.update { it.with(userLatitude = position.first, userLongitude = position.second) }
    }

    /**
     * The open card's pharmacy picked for [day] (today or tomorrow): the basket keeps only the lines the
     * pharmacy gives that day; then the choice goes out through [picked]. False when there is nothing to pick.
     */
    fun pickOutlet(day: DeliveryDay): Boolean {
        val state = _state.value
        val card = state.card ?: return false
        val availability: CartAvailabilityDay = (if (day == DeliveryDay.TODAY) card.today else card.tomorrow) ?: return false
        if (availability.availableCount <= 0) return false
        launch {
            val basket = basketRepository as? BasketRepositoryImpl
            if (basket != null) {
                val given = availability.items.map { it.guid }.toSet()
                basket.cartItemsCache.value.filter { it.id !in given }.forEach { basket.removeFromCart(it) }
            }
            _picked.emit(SelectedOutletDay(card.toOutlet(), day, availability, state.checkoutPromocodeLoyalty))
        }
        return true
    }

    /** The main constructor with the fields this model changes named; every other field as it is. */
    private fun OffersMapUiState.with(
        isLoading: Boolean = this.isLoading,
        error: String? = this.error,
        sessId: String? = this.sessId,
        initialLoadFailed: Boolean = this.initialLoadFailed,
        clusters: List<MapCluster> = this.clusters as List<MapCluster>,
        outlets: List<MapOutlet> = this.outlets as List<MapOutlet>,
        selectedOutletId: String? = this.selectedOutletId,
        card: OutletCartAvailability? = this.card,
        cardLoading: Boolean = this.cardLoading,
        deliveryDay: DeliveryDay? = this.deliveryDay,
        allInStock: Boolean = this.allInStock,
        userLatitude: Double? = this.userLatitude,
        userLongitude: Double? = this.userLongitude,
        loyalty: PromocodeLoyalty? = this.checkoutPromocodeLoyalty,
        minOrderMessage: String? = this.minOrderMessage,
        isListMode: Boolean = this.isListMode,
        pharmacies: List<PharmacyInfo> = this.pharmacies as List<PharmacyInfo>,
        sort: OutletSort = this.sort,
        listLoading: Boolean = this.listLoading,
        listLoaded: Boolean = this.listLoaded,
        pharmaciesTotalCount: Int = this.pharmaciesTotalCount,
        canLoadMore: Boolean = this.canLoadMorePharmacies,
    ) = OffersMapUiState(isLoading, error, sessId, initialMapLat, initialMapLon, initialMapCenterFromCity,
        initialMapCenterReady, initialLoadFailed, restoredLastPharmacy, lastPharmacyLookupFinished,
        initialLocationRefinementSuppressed, clusters, outlets, selectedOutletId, card, cardLoading, cardStale,
        deliveryDay, allInStock, query, searchDraft, searchSuggestions, searchSuggestionsLoading, searchLatitude,
        searchLongitude, userLatitude, userLongitude, isUserLocationLoading, hasUser, basketHasPriceFrom,
        renderedPinPriceFrom, basketHasPriceFromWithoutPromo, basketHasActivePromocode, showFavorites,
        favoriteOutletIds, favoritesSnapshotLoaded, promocodeFieldVisible, promocodeFocusRequested, promocode,
        promocodeState, promocodeMessage, promocodeDiscount ?: BigDecimal.ZERO, isPromocodeMutationInProgress, loyalty,
        minOrderMessage, todayExpanded, tomorrowExpanded, isListMode, pharmacies, sort, listLoading, listLoaded,
        sortLoading, pharmaciesTotalCount, canLoadMore, pharmaciesDistanceFromUser, usesGlobalListBounds,
        globalListLoadedCount, globalListExcludedOutletIds)
}
