/*
 * Drives the cabinet screen: one MutableStateFlow holds the whole CabinetUiState, and every
 * handler in onEvent, the init collectors and logout change it through update. Sign-in runs in
 * steps: the phone is typed, OnLogout asks the server for a code (or reopens a running countdown
 * stored per phone), and a six-character code starts the confirmation continuation. The fields
 * isTimerRunning, attemptCounter and loginJob decide which code request may run, wait or publish
 * its result. The init block keeps userDetails and the photo in step with the repository's flows.
 */
package app.profile3

import android.os.CountDownTimer
import app.analytics.EcommerceTracker
import loading.LazyValue
import app.network.base.SuccessResult
import app.network.base.safeApiCall
import app.product.action.ProductCartViewModel
import app.repository.bridge.DatabaseHolder
import app.repository.bridge.RepositoryBridge
import app.signin.TimerFormatter
import coroutines.async
import app.util.currentValue
import app.util.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import orders.CurrentTimeMillisFunction
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.model.Login
import app.network.base.ResultWrapper
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import throttle.Deduplicator
import tracing.NoOpMetricsFactory

/**
 * cacheRepository goes to the parent constructor and is also kept here, so runStartupSequence can
 * call refresh on it.
 */
class AuthViewModel(
    val authRepository: CatalogRepositoryImpl,
    private val profileRepository: SourceTargetHolder,
    val userRepository: DatabaseHolder,
    repositoryBridge: RepositoryBridge,
    private val cacheRepository: WishlistRepository,
    tracker: EcommerceTracker,
    val timeoutStore: TimerFormatter,
) : ProductCartViewModel(repositoryBridge, cacheRepository, tracker, NoOpMetricsFactory.instance) {

    /**
     * Read only to stamp codeSentAt when a code request succeeds.
     */
    private val clock: () -> Long = TimestampProvider.instance

    /**
     * The screen starts on PROFILE only if userDetailsFlow already holds a user, otherwise on
     * PHONE_INPUT. isLoading starts true, and refreshProfile clears it, even when there is no
     * token.
     */
    @JvmField val state = MutableStateFlow(newCabinetUiState(
        userDetails    = authRepository.userDetailsFlow.currentValue(),
        cacheSearchFlow = authRepository.cachedOrdersFlow.currentValue().orFalse(),
        deliveryFlow   = authRepository.orderIdFlow.currentValue().orFalse(),
        isLoading = true, orderError = "",
        orderHistoryLinks = null, codeAccepted = null,
        address = "", codeSentAt = null,
        orders = null, timerSeconds = 0,
        fragmentState  = if (authRepository.userDetailsFlow.currentValue() != null)
            ProfileSource.PROFILE else ProfileSource.PHONE_INPUT,
        phoneNumber = "", codePhone = "", code = "", regionName = "Москва",
        courierProds = emptyList(), paymentBlock = emptyList(), isInitializing = false,
    ))
    val stateFlow: StateFlow<CabinetUiState> = state.asStateFlow()
    override fun getState(): StateFlow<CabinetUiState> = stateFlow
    /**
     * refreshProfile passes each loaded list to this, with submitOrder as the callback.
     */
    val eventDispatcher   = LazyValue(profileRepository, CurrentTimeMillisFunction.instance as () -> Long)

    /**
     * When a new code is typed on the code screen, isDuplicate is set to false.
     * OnNetworkReconnected resubmits the code only when check passes for the event's generation.
     */
    private val deduplicator = Deduplicator()
    /**
     * Acts as a lock, so only one OnLogout code request is started at a time. A back press clears
     * it, as does a restored countdown or the finally block of the latest attempt.
     */
    private var isTimerRunning   = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Each back press and each new code request raises this. A request keeps its own value and
     * drops its result if the counter has moved on. Example: request A takes 1, then a back press
     * makes it 2, so A's response is not applied and its finally block leaves the lock alone.
     */
    private var attemptCounter   = 0L

    private var resendAllowed = false

    /**
     * The previous code request. A new request waits for it to finish before it starts.
     */
    private var loginJob: Job? = null

    fun refreshProfile(): Job = async(this) {
        val token = (userRepository as TokenRepository).token
        // Without a token there is nothing to load, and the loading flag is cleared.
        if (token.isNullOrBlank()) {
            state.update { it.copy(isLoading = false) }
            return@async
        }
        state.update { it.copy(isLoading = true) }
        // A failed call leaves its message in orderError. Null data becomes an empty list, both in
        // the state and in what eventDispatcher receives.
        val result = safeApiCall({ profileRepository.loadItems(true) }, ResponseDomainMapper(5) as (Any?) -> List<Any?>, null)
        state.update { it.copy(orderError = result.message ?: "", courierProds = result.data ?: emptyList()) }
        eventDispatcher.submit(this@AuthViewModel, result.data ?: emptyList(), this@AuthViewModel::submitOrder)
        state.update { it.copy(isLoading = false) }
    }

    suspend fun runStartupSequence() {
        authRepository.getCurrentLocation()
        authRepository.updateUserPhoto()
        cacheRepository.refresh()
    }

    fun onEvent(event: AppUtils) {
        when (event) {
            is OnChangePhone -> state.update { it.copy(isLoading = false, phoneNumber = event.phone.filter { c -> c.isDigit() }) }

            is OnChangeCode -> {
                val entered = event.code
                // Input is handled only when it differs from the stored code and the code screen
                // is showing. A six-character code is not written to state.code here; it goes
                // straight to confirmation.
                if (!entered.equals(state.value.code) && state.value.fragmentState == ProfileSource.CODE_INPUT) {
                    deduplicator.isDuplicate = false
                    // A code of any other length is stored, and the earlier error, acceptance and
                    // address are cleared.
                    if (entered.length == 6) {
                        val data = ConfirmPhoneData(state.value.phoneNumber, entered)
                        async(this, ReportPurchaseFetchContinuation(this, data, null))
                    } else {
                        state.update { it.copy(orderError = "", codeAccepted = null, address = "", code = entered) }
                    }
                }
            }

            is OnPaymentClicked -> submitCodeIfReady()

            is OnNetworkReconnected -> if (deduplicator.check(event.generation)) submitCodeIfReady()

            is OnBackPressed -> {
                // Raising the counter makes any request still in flight stale, and clearing the
                // flag lets the next OnLogout start at once.
                attemptCounter += 1
                isTimerRunning = false
                state.update {
                    it.copy(
                        orderError = "",
                        codeAccepted = null,
                        address = "",
                        fragmentState = ProfileSource.PHONE_INPUT,
                        codePhone = it.phoneNumber,
                        code = "",
                    ).copy(isLoading = false)
                }
            }

            is OnLogout -> {
                if (!isTimerRunning) {
                    isTimerRunning = true
                    val capturedJob = loginJob
                    val capturedAttempt = attemptCounter
                    loginJob = async(this) {
                        // If an earlier request is still running, this one shows loading and waits
                        // for it. If a back press happened meanwhile, this one is abandoned.
                        if (capturedJob?.isActive == true) {
                            state.update { it.copy(isLoading = true) }
                            capturedJob.join()
                            if (capturedAttempt != attemptCounter) return@async
                        }
                        val phoneAtStart = state.value.phoneNumber
                        // A countdown still running for this phone is reopened without a new
                        // request. codeSentAt is kept only when the phone equals the one the code
                        // went to.
                        val restored = timeoutStore.remainingSeconds(phoneAtStart)
                        if (restored > 0L) {
                            state.update {
                                it.copy(
                                    isLoading = false,
                                    codeSentAt = if (phoneAtStart == it.codePhone) it.codeSentAt else null,
                                    timerSeconds = restored.toInt(),
                                    fragmentState = ProfileSource.CODE_INPUT,
                                    codePhone = phoneAtStart,
                                )
                            }
                            isTimerRunning = false
                            countDownTimer?.cancel()
                            // The seconds are turned into milliseconds, for example 42 s becomes
                            // 42000 ms.
                            countDownTimer = OrderCountdownTimer(this@AuthViewModel, restored * 1000L).start()
                            return@async
                        }
                        val currentAttempt = ++attemptCounter
                        try {
                            state.update { it.copy(isLoading = true, orderError = "", code = "") }
                            val response = (userRepository as TokenRepository).login(LoginData(phoneAtStart, "")) as ResultWrapper<Login>
                            val success = response is SuccessResult
                            val loginPayload = response.data
                            // A missing payload or a negative timeout falls back to 60 s. For
                            // example, -1 becomes 60 and 30 stays 30.
                            val serverTimeout = if (loginPayload != null) {
                                loginPayload.timeout.takeIf { it >= 0 }?.toLong() ?: 60L
                            } else 60L
                            // The timeout is saved before the staleness check, so a success that
                            // is no longer current still starts the countdown for that phone.
                            if (success) timeoutStore.save(serverTimeout, phoneAtStart)
                            // The result is applied only if no newer attempt or back press came
                            // after it and the phone number has not changed since the request
                            // began.
                            if (currentAttempt == attemptCounter && state.value.phoneNumber == phoneAtStart) {
                                if (success) {
                                    countDownTimer?.cancel()
                                    countDownTimer = OrderCountdownTimer(this@AuthViewModel, serverTimeout * 1000L).start()
                                }
                                // On failure only isLoading, orders and orderError change, with
                                // the error text built by AppUtils.rateLimitMessage. On success
                                // the code screen opens with a fresh timer.
                                state.update { current ->
                                    current.copy(
                                        isLoading = false,
                                        orders = response.data,
                                        orderError = if (success) "" else AppUtils.rateLimitMessage(response, response.message ?: ""),
                                        codeSentAt = if (success) clock() else current.codeSentAt,
                                        address = if (success) "" else current.address,
                                        codeAccepted = if (success) null else current.codeAccepted,
                                        fragmentState = if (success) ProfileSource.CODE_INPUT else current.fragmentState,
                                        codePhone = if (success) phoneAtStart else current.codePhone,
                                        timerSeconds = if (success) serverTimeout.toInt() else current.timerSeconds,
                                    )
                                }
                            }
                        } finally {
                            // Only the latest request may release the lock and the loading flag
                            if (currentAttempt == attemptCounter) {
                                isTimerRunning = false
                                state.update { it.copy(isLoading = false) }
                            }
                        }
                    }
                }
            }

            is OnRetry -> async(this, ReportPurchaseContinuation(this, null))

            is OnNavigateBack -> refreshProfile()

            is OnStart -> async(this) {
                // isInitializing covers the startup sequence and the static pages. refreshProfile
                // starts its own job, and that job is not awaited here.
                state.update { it.copy(isInitializing = true) }
                refreshProfile()
                runStartupSequence()
                // paymentBlock changes only when loadStaticInfo returns a non-null list.
                authRepository.loadStaticInfo()?.let { pages -> state.update { it.copy(paymentBlock = pages) } }
                state.update { it.copy(isInitializing = false) }
            }

            is OnLoadDetails -> {
                // cacheSearchFlow is set to true right after startObserving is called.
                authRepository.startObserving()
                state.update { it.copy(cacheSearchFlow = true) }
            }

            // The cabinet's links, the support call and the sign-out (p7: not in this version's handlers).
            is OnNavigate -> effects.tryEmit(event.directions)

            is OnSupportPhone -> effects.tryEmit(OnSupportPhone.PHONE)

            is OnExit -> logout()
        }
    }

    /** What the screen does once: a screen to open (NavDirections) or a number to call (String). */
    val effects = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** A code to put into the code field (none comes from this view model itself). */
    val otpEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The name prompt is on screen: it is not to be shown again. */
    fun navigateToNameRequired() = onEvent(OnLoadDetails.INSTANCE)

    /** Clears the stored tokens and the profile; the cabinet goes back to the phone entry. */
    fun logout(): Job = async(this) {
        // The countdown is cancelled so it no longer updates the timer after sign-out. Clearing
        // userDetailsFlow also takes the init collector off PROFILE.
        countDownTimer?.cancel()
        userRepository.refreshTokensLocked((userRepository as TokenRepository).token, true, {}) {
            authRepository.userDetailsFlow.value = null
        }
        state.update {
            it.copy(userDetails = null, fragmentState = ProfileSource.PHONE_INPUT, phoneNumber = "", code = "",
                codePhone = "", courierProds = emptyList<Any>(), timerSeconds = 0, codeSentAt = null)
        }
    }

    init {
        // The signed-in profile and the user's photo, as the session holds them, in the state.
        async(this) {
            authRepository.userDetailsFlow.collect { profile ->
                state.update {
                    // A user present means PROFILE. Losing the user while on PROFILE goes back to
                    // PHONE_INPUT, and any other screen stays, so phone or code entry is not cut
                    // short.
                    it.copy(userDetails = profile, fragmentState = when {
                        profile != null -> ProfileSource.PROFILE
                        it.fragmentState == ProfileSource.PROFILE -> ProfileSource.PHONE_INPUT
                        else -> it.fragmentState
                    })
                }
            }
        }
        async(this) { authRepository.userPhotoFlow.collect { photo -> state.update { it.copy(orderHistoryLinks = photo as Uri?) } } }
        // On opening: a signed-in user's profile, photo and favourites, and the static pages' list.
        async(this) {
            // The startup sequence runs only with a stored token, while the static pages load
            // either way.
            if (!(userRepository as TokenRepository).token.isNullOrBlank()) runStartupSequence()
            authRepository.loadStaticInfo()?.let { pages -> state.update { it.copy(paymentBlock = pages) } }
        }
    }

    /**
     * Used by OnPaymentClicked and by reconnects. It confirms only when the code screen is showing
     * and the stored code is exactly six characters, and otherwise does nothing.
     */
    private fun submitCodeIfReady() {
        val current = state.value
        val src     = current.fragmentState
        val codeVal = current.code
        if (src == ProfileSource.CODE_INPUT && codeVal.length == 6) {
            val data = ConfirmPhoneData(current.phoneNumber, codeVal)
            async(this, ReportPurchaseFetchContinuation(this, data, null))
        }
    }
}
