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
import offersmodel.*
import ru.teltaro.android.domen.model.ItemPlace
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
    private var fetchedCount = 0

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
                    it.with(isLoading = false, sessId = sessId, clusters = if (it.showFavorites) emptyList() else map.clusters,
                        outlets = map.outlets.filter { outlet -> !it.showFavorites || outlet.id in it.favoriteOutletIds }
                            .map { outlet -> outlet.copy(isSelected = outlet.id == it.selectedOutletId) })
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
                outlets = it.outlets.map { o -> o.copy(isSelected = o.id == outletId) })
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
                outlets = it.outlets.map { o -> o.copy(isSelected = false) })
        }
    }

    /** The list instead of the map: the first page of the box's pharmacies in [sort] order. */
    fun openList(sort: OutletSort = _state.value.sort) {
        _state.update { it.with(isListMode = true, sort = sort, pharmacies = emptyList(), listLoading = true, listLoaded = false) }
        fetchedCount = 0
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
            val loaded = state.pharmacies
            val offset = fetchedCount
            val result = outlets.fetchViewportPharmacies(box[0], box[1], box[2], box[3], zoom, sessId, state.deliveryDay?.value,
                state.allInStock, state.sort.value, state.userLatitude, state.userLongitude, offset)
            val page = result.data
            if (page != null) fetchedCount = offset + page.items.size
            _state.update {
                if (page != null) {
                    val all = loaded + page.items.filter { p -> !it.showFavorites || p.id in it.favoriteOutletIds }
                    it.with(sessId = sessId, pharmacies = all, pharmaciesTotalCount = page.total, canLoadMore = offset + page.items.size < page.total,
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

    // --- The dialog's events and controls (OffersMapDialog, offersmap.*) ---

    private val _cameraTargets = MutableSharedFlow<Pair<Double, Double>>(extraBufferCapacity = 1)
    /** Where the dialog's camera is to go: the user's position asked for, a searched address. */
    val cameraTargets: SharedFlow<Pair<Double, Double>> = _cameraTargets
    private var suggestJob: Job? = null

    init {
        // The sheet opens over the chosen city (the dialog's fallback centre when no position is known),
        // with the signed-in user's favourite pharmacies.
        _state.update { it.with(initialMapCenterReady = true, initialMapCenterFromCity = true, hasUser = session.userId != null) }
        launch { refreshFavorites() }
    }

    /** The dialog's events. */
    fun onEvent(event: OffersMapEvent) {
        when (event) {
            is MapRegionSettled -> onCameraMoved(event.maxLatitude, event.maxLongitude, event.minLatitude, event.minLongitude, event.zoom)
            is MapRegionChanged -> Unit // the pharmacies load once the camera settles
            is ListModeChanged -> setListMode(event.isList)
            ListReloadRequested -> loadOutlets()
            is OutletAuthActionConfirmed -> toggleFavorite(event.outletId)
            PromocodeAuthActionConfirmed -> toggleMyPharmacies()
            PromocodeFocusHandled -> _state.update { it.with(promocodeFocusRequested = false) }
            is SearchPlaceSelected -> {
                _state.update { it.with(query = event.text, searchSuggestions = emptyList(), searchLatitude = event.latitude, searchLongitude = event.longitude) }
                if (event.latitude != null && event.longitude != null) _cameraTargets.tryEmit(event.latitude to event.longitude)
            }
        }
    }

    /** The list (true) or the map. */
    fun setListMode(list: Boolean) {
        if (list == _state.value.isListMode) return
        if (list) openList() else openMap()
    }

    /** Today or tomorrow as a filter; the chosen day again means any day. */
    fun toggleDay(day: DeliveryDay) = selectDay(if (_state.value.deliveryDay == day) null else day)

    fun toggleAllInStock() = setAllInStock(!_state.value.allInStock)

    /** The list's order: the list loads again from its first page. */
    fun setSort(sort: OutletSort) {
        if (sort == _state.value.sort) return
        _state.update { it.with(sort = sort) }
        if (_state.value.isListMode) openList(sort)
    }

    /** Every filter off. */
    fun resetFilters() {
        _state.update { it.with(deliveryDay = null, allInStock = false, showFavorites = false) }
        reload()
    }

    /** "My pharmacies": only the user's favourite pharmacies on the map and in the list. */
    fun toggleMyPharmacies() {
        _state.update { it.with(showFavorites = !it.showFavorites, hasUser = session.userId != null) }
        reload()
    }

    /** A pharmacy made a favourite or taken out (the signed-in user's). */
    fun toggleFavorite(outletId: String) {
        launch {
            val favorite = outletId in _state.value.favoriteOutletIds
            val result = if (favorite) outlets.removeFavouriteOutlet(outletId) else outlets.addFavouriteOutlet(outletId)
            if (result is SuccessResult) refreshFavorites()
            else _state.update { it.with(error = result.message ?: "Техническая ошибка. Попробуйте еще раз") }
        }
    }

    private suspend fun refreshFavorites() {
        val ids = if (session.userId != null) outlets.favouriteOutletIds().toSet() else emptySet()
        _state.update { it.with(favoriteOutletIds = ids, favoritesSnapshotLoaded = session.userId != null, hasUser = session.userId != null) }
    }

    /** The user signed in (or out) meanwhile. */
    fun refreshUser() {
        launch { refreshFavorites() }
    }

    /** The address typed: its suggestions follow (the dialog's search collector asks for them). */
    fun onSearchQuery(query: String) {
        if (query == _state.value.query.orEmpty()) return
        _state.update { it.with(query = query, searchSuggestionsLoading = query.isNotBlank()) }
        if (query.isBlank()) clearSearch()
    }

    /** The places matching [query] near the map's centre. */
    fun loadSuggestions(query: String) {
        suggestJob?.cancel()
        if (query.isBlank()) return
        suggestJob = launch {
            val box = bounds
            val result = outlets.suggestPlaces(box?.let { (it[0] + it[2]) / 2 }, box?.let { (it[1] + it[3]) / 2 }, query)
            _state.update { it.with(searchSuggestions = result.data.orEmpty(), searchSuggestionsLoading = false) }
        }
    }

    /** The search cleared: its marker goes. */
    fun clearSearch() {
        suggestJob?.cancel()
        _state.update { it.with(query = "", searchSuggestions = emptyList(), searchSuggestionsLoading = false, searchLatitude = null, searchLongitude = null) }
    }

    /** The user's position: shown on the map, the camera goes there when [moveCamera]. */
    fun onUserLocation(latitude: Double, longitude: Double, moveCamera: Boolean) {
        _state.update { it.with(userLatitude = latitude, userLongitude = longitude, isUserLocationLoading = false) }
        if (moveCamera) _cameraTargets.tryEmit(latitude to longitude)
    }

    /** A day's products on the card shown or hidden. */
    fun toggleDayExpanded(day: DeliveryDay) = _state.update {
        if (day == DeliveryDay.TOMORROW) it.with(tomorrowExpanded = !it.tomorrowExpanded) else it.with(todayExpanded = !it.todayExpanded)
    }

    /** The card's promocode field opened. */
    fun showPromocodeInput() = _state.update { it.with(promocodeFieldVisible = true, promocodeFocusRequested = true) }

    fun setPromocode(text: String) = _state.update {
        it.with(promocode = text, promocodeState = if (it.promocodeState == LoyaltyBadge.ERROR) LoyaltyBadge.NONE else it.promocodeState)
    }

    /** The typed promocode applied to the basket; the card shows its prices with it. */
    fun applyPromocode() {
        val code = _state.value.promocode?.trim().orEmpty()
        val basket = basketRepository as? BasketRepositoryImpl ?: return
        if (code.isEmpty() || _state.value.isPromocodeMutationInProgress) return
        launch {
            _state.update { it.with(isPromocodeMutationInProgress = true, promocodeState = LoyaltyBadge.LOADING) }
            val result = basket.submitPromocode(basket.buildSnapshotScope(), code)
            // The basket answers with its loyalty: the code holds only when the server applied it.
            val loyalty = (result as? SuccessResult)?.data?.loyalty
            _state.update {
                if (loyalty != null && loyalty.isPromocodeValid && loyalty.appliedPromocode.isNotEmpty()) it.with(isPromocodeMutationInProgress = false, promocodeState = LoyaltyBadge.APPLIED, promocodeMessage = "")
                else it.with(isPromocodeMutationInProgress = false, promocodeState = LoyaltyBadge.ERROR, promocodeMessage = loyalty?.error ?: result.message.orEmpty())
            }
            refreshCard()
        }
    }

    /** The promocode taken off the basket. */
    fun clearPromocode() {
        val basket = basketRepository as? BasketRepositoryImpl
        val applied = _state.value.promocodeState == LoyaltyBadge.APPLIED
        _state.update { it.with(promocode = "", promocodeState = LoyaltyBadge.NONE, promocodeMessage = "") }
        if (applied && basket != null) launch {
            // The basket recalculated without a code: the server drops it.
            basket.submitPromocode(basket.buildSnapshotScope(), null)
            refreshCard()
        }
    }

    /** The open card loaded again (the basket or the promocode changed). */
    fun refreshCard() {
        _state.value.selectedOutletId?.let(::selectOutlet)
    }

    /** What failed loads again. */
    fun retry() {
        _state.update { it.with(error = null) }
        reload()
    }

    private fun reload() {
        loadOutlets()
        if (_state.value.isListMode) openList()
        refreshCard()
    }

    /** The main constructor with the fields this model changes named; every other field as it is. */
    private fun OffersMapUiState.with(
        isLoading: Boolean = this.isLoading,
        error: String? = this.error,
        sessId: String? = this.sessId,
        initialMapLat: Double? = this.initialMapLat,
        initialMapLon: Double? = this.initialMapLon,
        initialMapCenterFromCity: Boolean = this.initialMapCenterFromCity,
        initialMapCenterReady: Boolean = this.initialMapCenterReady,
        initialLoadFailed: Boolean = this.initialLoadFailed,
        clusters: List<MapCluster> = this.clusters,
        outlets: List<MapOutlet> = this.outlets,
        selectedOutletId: String? = this.selectedOutletId,
        card: OutletCartAvailability? = this.card,
        cardLoading: Boolean = this.cardLoading,
        deliveryDay: DeliveryDay? = this.deliveryDay,
        allInStock: Boolean = this.allInStock,
        query: String? = this.query,
        searchSuggestions: List<ItemPlace> = this.searchSuggestions,
        searchSuggestionsLoading: Boolean = this.searchSuggestionsLoading,
        searchLatitude: Double? = this.searchLatitude,
        searchLongitude: Double? = this.searchLongitude,
        userLatitude: Double? = this.userLatitude,
        userLongitude: Double? = this.userLongitude,
        isUserLocationLoading: Boolean = this.isUserLocationLoading,
        hasUser: Boolean = this.hasUser,
        showFavorites: Boolean = this.showFavorites,
        favoriteOutletIds: Set<String> = this.favoriteOutletIds,
        favoritesSnapshotLoaded: Boolean = this.favoritesSnapshotLoaded,
        promocodeFieldVisible: Boolean = this.promocodeFieldVisible,
        promocodeFocusRequested: Boolean = this.promocodeFocusRequested,
        promocode: String? = this.promocode,
        promocodeState: LoyaltyBadge? = this.promocodeState,
        promocodeMessage: String? = this.promocodeMessage,
        isPromocodeMutationInProgress: Boolean = this.isPromocodeMutationInProgress,
        loyalty: PromocodeLoyalty? = this.checkoutPromocodeLoyalty,
        minOrderMessage: String? = this.minOrderMessage,
        todayExpanded: Boolean = this.todayExpanded,
        tomorrowExpanded: Boolean = this.tomorrowExpanded,
        isListMode: Boolean = this.isListMode,
        pharmacies: List<PharmacyInfo> = this.pharmacies,
        sort: OutletSort = this.sort,
        listLoading: Boolean = this.listLoading,
        listLoaded: Boolean = this.listLoaded,
        sortLoading: Boolean = this.sortLoading,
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
