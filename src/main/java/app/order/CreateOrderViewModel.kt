/*
 * Holds the checkout screen's state in one MutableStateFlow, seeded from the screen arguments. The
 * state changes only through copy updates driven by events, repository flows and availability
 * loads. At creation the view model watches the signed-in user's phone, reloads availability on
 * each profile emission until an order exists, and snapshots the basket, which later gates order
 * submission. Availability loads carry a request counter, so a late response for an older load or
 * for a pharmacy replaced on the map is dropped. Submitting re-fetches the basket and sends the
 * order only if the basket still matches the snapshot.
 */
package app.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import offersmap.offersMapSelection
import kotlinx.coroutines.flow.MutableSharedFlow
import app.network.base.SuccessResult
import app.presentation.flow.TracedViewModel
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.RepositoryOps
import ru.teltaro.android.data.repository_impl.TokenRepository
import tracing.MetricsFactory
import app.util.currentValue
import app.util.orFalse
import app.util.sanitizeAsPhone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.network.base.ErrorResult
import app.network.base.BaseKoinComponent
import app.repository.bridge.cartItemsCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.domen.request.CreateOrderV3Data
import tracing.EventOutcome
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.PromocodeLoyalty
import ru.teltaro.android.domen.model.outlets.toCheckoutCart
import ru.teltaro.android.domen.model.outlets.toOrderItems
import ru.teltaro.android.domen.model.outlets.toOutlet
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs

internal class CreateOrderViewModel(
    private val tokenRepository: TokenRepository,
    private val catalogRepository: CatalogRepositoryImpl,
    private val outletsRepository: SourceTargetHolder,
    private val orderRepository: RepositoryOps,
    private val checkout: RepositoryBridge,
    args: CreateOrderArgs,
    savedStateHandle: SavedStateHandle,
    telemetry: MetricsFactory,
) : TracedViewModel(telemetry) {
    // cart contents to compare against before the order is created
    var cartSnapshot: LinkedHashMap<String, Int>? = null
    /**
     * Bumped by each availability load and by a pharmacy picked on the map. A load applies its
     * result only while the counter still equals the id it took. For example, load 3 finishing
     * after a map pick raised the counter to 4 changes nothing.
     */
    private var requestCounter = 0L
    /**
     * Trace of the screen becoming ready; completeReadyTrace ends it at most once.
     */
    private val readyLogger = startTrace("screen_checkout_ready")
    /**
     * Set when the first availability attempt ends, even a failed one. This is one of the ready
     * trace's two conditions.
     */
    private var isAvailabilityLoaded = false
    private var isReadyTraced = false
    /**
     * Read once at construction; the state's hasUser is seeded from it.
     */
    private val hasUser = tokenRepository.hasAccessToken.currentValue().orFalse()

    /**
     * A guest starts with invalidPhone true and a phone error message, because a guest must give a
     * phone; a signed-in user starts with neither.
     */
    private val _state = MutableStateFlow(
        createOrderUiState(
            isLoading = false,
            errorMessage = "",
            isErrorShown = false,
            isAvailabilityRefreshing = false,
            outlet = args.outlet,
            isToday = args.isToday,
            reservationHours = args.reservationHours,
            items = args.items,
            cart = args.cart,
            hasUser = hasUser,
            recipientName = "",
            recipientPhone = "",
            invalidPhone = !hasUser,
            phoneError = if (hasUser) "" else "Обязательно укажите номер телефона",
            isOrderCreated = false,
            useBonuses = args.isSpendBonuses,
            promocode = "",
            zoneDeliveryData = null,
            address = "",
            useLoyaltyPromocode = false,
            errorUnexpected = null,
        )
    )
    private val state: StateFlow<CreateOrderUiState> = _state.asStateFlow()

    init {
        // Copies the profile's phone into the recipient phone only when it differs from the last
        // phone seen, without requiring the phone. Repeats of the same phone therefore leave typed
        // input alone. An empty phone on the first emission is skipped because previousPhone
        // starts empty.
        launch {
            var previousPhone = ""
            catalogRepository.userPhone.collect { phone ->
                if (phone != previousPhone) {
                    previousPhone = phone
                    updateUserData(
                        recipientName = _state.value.recipientName,
                        recipientPhone = phone,
                        hasUser = _state.value.hasUser,
                        withRequirePhone = false,
                    )
                }
            }
        }

        launch {
            // Each profile emission retriggers an availability load until an order is created.
            // loadAvailability itself drops calls made while loading or refreshing.
            catalogRepository.userProfileFlowWrapper.collect {
                if (!_state.value.isOrderCreated) {
                    loadAvailability()
                }
            }
        }

        launch {
            // Records the basket as product id to count, which isCartUnchanged compares against
            // before sending. The ready trace also waits for this snapshot.
            cartSnapshot = checkout.cartItems.first().toMap(LinkedHashMap())
            completeReadyTrace()
        }
    }

    /**
     * Ends loading and shows the generic order-creation error key. A failed basket re-fetch and a
     * failed order submission both end here.
     */
    fun clearError() {
        _state.update {
            it.copy(
                isLoading = false,
                errorMessage = "order_creation_error",
                isErrorShown = true,
            )
        }
    }

    /**
     * Only BeforeCreateOrder starts a coroutine; every other branch updates state or calls back
     * synchronously.
     */
    fun handleEvent(event: CreateOrderUiEvent) {
        when (event) {
            is CreateOrderUiEvent.UpdateOutlet -> {
                // Invalidates any availability load in flight, so its late result cannot overwrite
                // the pharmacy and day just picked on the map.
                requestCounter++
                _state.update {
                    val selectedAvailability = event.selectedAvailability
                    // Clears the refreshing flag here because the invalidated load's finally block
                    // no longer matches the counter and would leave the flag set.
                    it.copy(
                        isAvailabilityRefreshing = false,
                        outlet = selectedAvailability.outlet,
                        isToday = selectedAvailability.deliveryDay == DeliveryDay.TODAY,
                        reservationHours = selectedAvailability.availability.reservationHours,
                        items = selectedAvailability.availability.toOrderItems(),
                        cart = selectedAvailability.toCheckoutCart(it.cart),
                    )
                }
            }

            is CreateOrderUiEvent.UpdatePhone -> {
                // Typed phone input is handled only for guests; a signed-in user's phone comes
                // from the profile.
                if (!_state.value.hasUser) {
                    val phone = event.phone
                    // The error is required once the sanitized text is non-empty, or if the phone
                    // was already marked invalid.
                    val showErrorPhone = phone.sanitizeAsPhone().isNotEmpty() || _state.value.invalidPhone
                    updateUserData(
                        recipientName = _state.value.recipientName,
                        recipientPhone = phone,
                        hasUser = _state.value.hasUser,
                        withRequirePhone = showErrorPhone,
                    )
                }
            }

            is CreateOrderUiEvent.BeforeCreateOrder -> {
                val isConfirmed = event.isConfirmed
                launch {
                    // Loading is set before the basket check, and loadAvailability skips its runs
                    // while it is set. A failed fetch or changed basket clears it in
                    // isCartUnchanged; after a match, createOrder ends it.
                    _state.update { it.copy(isLoading = true) }
                    if (isCartUnchanged()) {
                        // Sends the current state, read after the basket check.
                        outletsRepository.createOrder(_state.value, isConfirmed)
                    }
                }
            }

            is CreateOrderUiEvent.ClearError -> {
                _state.update {
                    it.copy(
                        errorMessage = "",
                        isErrorShown = false,
                    )
                }
            }

            is CreateOrderUiEvent.BeforeApproveCreateOrder -> {
                // Chooses the step from sign-in and whether the phone is blank. A signed-in user
                // with a blank phone gets CREATE_ORDER, and a guest with a blank phone gets
                // CONFIRM_USER. Any non-blank phone gets ALERT_NO_USER, signed in or not.
                val nextStep = when {
                    _state.value.hasUser && _state.value.recipientPhone.trim().isEmpty() ->
                        CreateOrderNextStep.CREATE_ORDER
                    !_state.value.hasUser && _state.value.recipientPhone.trim().isEmpty() ->
                        CreateOrderNextStep.CONFIRM_USER
                    else -> CreateOrderNextStep.ALERT_NO_USER
                }
                // The caller's callback decides what each step does; onCreateOrderPressed supplies
                // one.
                event.approveOrder(nextStep)
            }

            CreateOrderUiEvent.RefreshPhoneError -> {
                updatePhoneError()
            }
        }
    }

    fun updateUserData(
        recipientName: String,
        recipientPhone: String,
        hasUser: Boolean,
        withRequirePhone: Boolean,
    ) {
        // With withRequirePhone set, the trimmed phone text itself becomes phoneError, and
        // invalidPhone is true when that text is non-blank. Without it, the error is cleared.
        val phoneError = if (withRequirePhone) recipientPhone.trim() else ""
        _state.update {
            it.copy(
                hasUser = hasUser,
                recipientName = recipientName,
                recipientPhone = recipientPhone,
                invalidPhone = phoneError.isNotEmpty(),
                phoneError = phoneError,
            )
        }
    }

    /**
     * Re-fetches the basket and returns true only if the fetch succeeds and the fresh basket
     * equals the snapshot. A failed fetch shows the order error. A changed basket ends loading and
     * turns the loyalty promocode off without an error; the snapshot is not refreshed.
     */
    private suspend fun isCartUnchanged(): Boolean {
        // запрашиваем состояние корзины
        if (checkout.fetchCartActual() !is SuccessResult<*>) {
            clearError()
            return false
        }
        // Map equality ignores order, so only ids and counts matter: {a=1, b=2} equals {b=2, a=1}
        // but not {a=1, b=3}. A snapshot still null never matches.
        if (checkout.cartItems.first().toMap() == cartSnapshot) {
            return true
        }
        _state.update {
            it.copy(
                isLoading = false,
                useLoyaltyPromocode = false,
            )
        }
        return false
    }

    /**
     * Fetches availability for the state's pharmacy and day and merges it into the state. Nothing
     * is done once an order exists, or while loading or refreshing is under way.
     */
    suspend fun loadAvailability() {
        val state = _state.value
        val isToday = state.isToday
        val outlet = state.outlet
        if (state.isOrderCreated || state.isLoading || state.isAvailabilityRefreshing) return
        // Takes a fresh id; both the result and the clearing of the refreshing flag apply only
        // while the counter still holds this id.
        val requestId = requestCounter + 1
        requestCounter = requestId
        _state.update {
            // Sets the refreshing flag only if the pharmacy and day are still the ones just read.
            if (it.outlet.id == outlet.id && it.isToday == isToday) {
                it.copy(isAvailabilityRefreshing = true)
            } else {
                it
            }
        }
        val outletId = outlet.id
        try {
            val deliveryDay = if (isToday) DeliveryDay.TODAY else DeliveryDay.TOMORROW
            // The store outlet id is passed as the request's session id.
            val storeOutletId = orderRepository.getStoreOutletId()
            val result = orderRepository.fetchCartAvailability(outletId, storeOutletId, deliveryDay.value)
            // A failure, an empty body, a response for another pharmacy or a day with no items
            // leaves the state unchanged; the finally block still runs.
            if (result !is SuccessResult<*>) return
            val availability = result.value ?: return
            if (availability.availability.id != outletId) return
            // The day is taken from the state read at the start, not from the current state.
            val day = if (state.isToday) availability.availability.today else availability.availability.tomorrow
            if (day == null || day.items.isEmpty()) return
            // Applied only if no newer load or map pick happened, no order was created meanwhile,
            // and the pharmacy and day are unchanged.
            _state.update { current ->
                if (requestId == requestCounter && !current.isOrderCreated &&
                    current.outlet.id == outletId && current.isToday == state.isToday
                ) {
                    // For today the loyalty promocode is passed cleared. For tomorrow the
                    // response's loyalty is kept only if it is applied; otherwise null is passed.
                    val loyalty = if (state.isToday) {
                        PromocodeLoyalty.cleared()
                    } else {
                        availability.loyalty.takeIf { loyalty -> loyalty.isApplied() }
                    }
                    current.copy(
                        outlet = availability.availability.toOutlet(),
                        reservationHours = day.reservationHours,
                        items = day.toOrderItems(),
                        cart = day.toCheckoutCart(current.cart, loyalty),
                    )
                } else {
                    current
                }
            }
        } finally {
            // Runs after success, an early return or an exception, so the ready trace can finish
            // even when availability fails.
            isAvailabilityLoaded = true
            completeReadyTrace()
            _state.update {
                // Clears the flag only for the latest load still on the same pharmacy and day;
                // after a newer load starts, the newer one clears it.
                if (requestId == requestCounter && it.outlet.id == outletId && it.isToday == state.isToday) {
                    it.copy(isAvailabilityRefreshing = false)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Both the snapshot coroutine and loadAvailability call this, so whichever finishes second
     * completes the trace, once only.
     */
    private fun completeReadyTrace() {
        if (isReadyTraced || !isAvailabilityLoaded || cartSnapshot == null) return
        isReadyTraced = true
        readyLogger.complete(EventOutcome.SUCCESS)
    }

    /**
     * Re-derives the phone error from the current phone, as updateUserData does with
     * withRequirePhone set.
     */
    fun updatePhoneError() {
        val phoneError = _state.value.recipientPhone.trim()
        _state.update {
            it.copy(
                invalidPhone = phoneError.isNotEmpty(),
                phoneError = phoneError,
            )
        }
    }

    // --- p5: what CreateOrderFragment asks of its view model, on the events above ---

    /** The screen's requests to open another screen: the pharmacy and day choice, the user agreement. */
    val screenRequests = MutableSharedFlow<CreateOrderScreenRequest>(extraBufferCapacity = 1)

    fun openOutletMap() {
        // With no collector subscribed, the request is dropped. With a collector, one undelivered
        // request can wait in the buffer, and a further tryEmit fails.
        screenRequests.tryEmit(CreateOrderScreenRequest.OUTLET_MAP)
    }

    fun openUserAgreement() {
        screenRequests.tryEmit(CreateOrderScreenRequest.AGREEMENT)
    }

    fun dismissError() = handleEvent(CreateOrderUiEvent.ClearError)

    fun onPhoneTextChanged(phone: String) = handleEvent(CreateOrderUiEvent.UpdatePhone(phone))

    /** The offers map's result: a pharmacy and day chosen there replace the checkout's. */
    fun onOutletSelected(result: Bundle) {
        // A bundle without a map selection is ignored.
        result.offersMapSelection()?.let { handleEvent(CreateOrderUiEvent.UpdateOutlet(it.selection)) }
    }

    /** The phone confirmed by its code (the sign-in sheet's checkout step): the order is sent. */
    fun onCreateOrderConfirmed() = handleEvent(CreateOrderUiEvent.BeforeCreateOrder(true))

    /** The sign-in sheet's agreement link: the agreement opens, no order is sent. */
    fun onAgreementConfirmed() = openUserAgreement()

    /** The toolbar's back: the screen closes. */
    fun onBackClick() = _state.update { it.copy(isBack = true) }

    /**
     * Launched in the view model's scope, so the load outlives the caller; the guards in
     * loadAvailability still apply.
     */
    fun refreshAvailability() {
        launch { loadAvailability() }
    }

    /**
     * "Create the order": a guest who has given no phone yet keeps the phone's error shown (CONFIRM_USER);
     * a guest's typed phone is confirmed by its code first (the sign-in sheet, then onCreateOrderConfirmed);
     * a signed-in user's order is sent.
     */
    fun onCreateOrderPressed() = handleEvent(CreateOrderUiEvent.BeforeApproveCreateOrder { step ->
        if (step == CreateOrderNextStep.ALERT_NO_USER && !_state.value.hasUser) screenRequests.tryEmit(CreateOrderScreenRequest.CONFIRM_PHONE)
        else if (step != CreateOrderNextStep.CONFIRM_USER) handleEvent(CreateOrderUiEvent.BeforeCreateOrder(_state.value.hasUser))
    })

    // --- p5: the calls above as this version's classes hold them ---

    override fun getState(): StateFlow<CreateOrderUiState> = state

    /** Starts [block] in the view model's scope (TracedViewModel's static launch takes other arguments). */
    private fun launch(block: suspend CoroutineScope.() -> Unit): Job = (this as CoroutineScope).launch(block = block)

    /** The signed-in user's phone ("" while there is none). */
    private val CatalogRepositoryImpl.userPhone: Flow<String> get() = userProfileFlow.map { it?.phone.orEmpty() }

    /** The basket's lines as product id and count. */
    private val RepositoryBridge.cartItems: Flow<List<Pair<String, Int>>>
        get() = cartItemsCache.map { products -> products.map { it.id to it.countInCart } }

    /**
     * The cast requires the bridge to be a BasketRepositoryImpl; any other implementation throws
     * ClassCastException.
     */
    private suspend fun RepositoryBridge.fetchCartActual() = (this as BasketRepositoryImpl).fetch()

    /**
     * The cast requires an OutletRepositoryImpl here and in fetchCartAvailability below.
     */
    private suspend fun RepositoryOps.getStoreOutletId() = (this as OutletRepositoryImpl).getStoreOutletId()

    private suspend fun RepositoryOps.fetchCartAvailability(outletId: String, sessId: String, day: String) =
        (this as OutletRepositoryImpl).fetchCartAvailability(outletId, sessId, day)

    /**
     * Sends the order of [state]'s pharmacy and day for the basket's session: on success the state holds
     * the created order (the screen goes on to it) and the purchase is reported; a failure ends loading
     * with the order-creation error.
     */
    private suspend fun SourceTargetHolder.createOrder(state: CreateOrderUiState, isConfirmed: Boolean) {
        // Completed as FAILURE on an error or empty result, and as SUCCESS once an order id comes
        // back.
        val trace = startTrace("action_order_submit")
        // A blank recipient name is sent as the guest placeholder. The store outlet id, pharmacy
        // id, phone and user id fill the rest.
        val data = CreateOrderV3Data(
            orderRepository.getStoreOutletId(),
            state.outlet.id,
            false,
            state.recipientName.ifBlank { "гость" },
            state.recipientPhone,
            catalogRepository.userId,
        )
        // The response body's data is mapped to an order; a missing body or data gives null.
        val result = BaseKoinComponent.executeSafely({ target.createOrder(data) }, { it?.data?.let(OrderV3DtoKt::toOrderV3) },
            ru.teltaro.android.data.repository_impl.PurchaseTrackingContinuation(this, null) as suspend (ru.teltaro.android.domen.model.orders.OrderV3?) -> Unit)
        val order = result.data
        // An error result, no order or an empty order id all show the order-creation error and
        // leave isOrderCreated false.
        if (result is ErrorResult || order == null || order.id.isEmpty()) {
            clearError()
            trace.complete(EventOutcome.FAILURE)
            return
        }
        trace.complete(EventOutcome.SUCCESS)
        // Setting isOrderCreated stops later availability loads and profile-triggered reloads.
        _state.update {
            it.copy(
                isLoading = false,
                errorMessage = "",
                isErrorShown = false,
                isOrderCreated = true,
                orderId = order.id,
                orderNumber = order.orderNumber,
                deliveryDate = order.deliveryDate.orEmpty(),
            )
        }
        (checkout as BasketRepositoryImpl).reportPurchase(order.id, (checkout as BasketRepositoryImpl).cartItemsCache.value, state.cart)
    }
}
