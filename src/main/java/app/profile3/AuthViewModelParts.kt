package app.profile3

import android.net.Uri
import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.signin.TimerFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import loading.LazyValue
import orders.withOrderNumber
import ru.teltaro.android.data.remote.dto.StaticInfoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Login
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.domen.request.ConfirmPhoneData

// The names AuthViewModel reads its state and repositories under, over the classes of this build.

/** A new cabinet state; each parameter is CabinetUiState's field in the constructor's order. */
fun newCabinetUiState(
    userDetails: UserProfile?, cacheSearchFlow: Boolean, deliveryFlow: Boolean, isLoading: Boolean,
    orderError: String, orderHistoryLinks: Uri?, codeAccepted: Boolean?, address: String, codeSentAt: Long?,
    orders: Login?, timerSeconds: Int, fragmentState: ProfileSource, phoneNumber: String, codePhone: String,
    code: String, regionName: String, courierProds: List<Any?>, paymentBlock: List<Any?>, isInitializing: Boolean,
) = CabinetUiState(
    userDetails, cacheSearchFlow, deliveryFlow, isLoading, orderError, orderHistoryLinks, codeAccepted, address,
    codeSentAt, orders, timerSeconds, fragmentState, phoneNumber, codePhone, code, regionName, courierProds,
    paymentBlock, isInitializing,
)

/** The state with the given fields changed (the names as in newCabinetUiState). */
fun CabinetUiState.copy(
    userDetails: UserProfile? = profile, cacheSearchFlow: Boolean = inputNameDialogShown,
    deliveryFlow: Boolean = isSplashCompleted, isLoading: Boolean = this.isLoading, orderError: String = error,
    orderHistoryLinks: Uri? = avatar, codeAccepted: Boolean? = isValidCode, address: String = codeError,
    codeSentAt: Long? = codeRequestedAtMillis, orders: Login? = loginData, timerSeconds: Int = this.timerSeconds,
    fragmentState: ProfileSource = this.fragmentState, phoneNumber: String = this.phoneNumber,
    codePhone: String = previousPhoneNumber, code: String = this.code, regionName: String = cityName,
    courierProds: List<Any?> = orderList, paymentBlock: List<Any?> = staticInfo, isInitializing: Boolean = isRefreshing,
) = newCabinetUiState(
    userDetails, cacheSearchFlow, deliveryFlow, isLoading, orderError, orderHistoryLinks, codeAccepted, address,
    codeSentAt, orders, timerSeconds, fragmentState, phoneNumber, codePhone, code, regionName, courierProds,
    paymentBlock, isInitializing,
)

// The state's fields under the names AuthViewModel reads them by.
val CabinetUiState.codePhone: String get() = previousPhoneNumber
val CabinetUiState.codeSentAt: Long? get() = codeRequestedAtMillis
val CabinetUiState.address: String get() = codeError
val CabinetUiState.codeAccepted: Boolean? get() = isValidCode

/** The signed-in profile (null: signed out). */
val CatalogRepositoryImpl.userDetailsFlow: MutableStateFlow<UserProfile?> get() = userProfileFlow

/** Whether the name prompt was already shown. */
val CatalogRepositoryImpl.cachedOrdersFlow: MutableStateFlow<Boolean?> get() = recentSearchFlow

/** Whether the start-up splash has ended. */
val CatalogRepositoryImpl.orderIdFlow: MutableStateFlow<Boolean?> get() = recentProductsFlowWrapper.flow

suspend fun CatalogRepositoryImpl.updateUserPhoto() = loadUserPhoto()

suspend fun WishlistRepository.refresh(): Any? = loadItems()

/** The user's orders; active = true asks for the open ones only. */
suspend fun SourceTargetHolder.loadItems(active: Boolean?) = target.getOrders(active)

/** Seconds before a new code may be asked for this phone. */
fun TimerFormatter.remainingSeconds(phone: String): Long = retryDelay(phone)

fun TimerFormatter.save(seconds: Long, phone: String) = schedule(seconds, phone)

/** Fetches the numbers of the listed orders that still wait for one; onNumber(id, number) gets each. */
@Suppress("UNCHECKED_CAST")
fun LazyValue.submit(scope: CoroutineScope, orders: List<Any?>, onNumber: (String, String) -> Unit) =
    requestOrderNumbers(scope, orders as List<Order>, onNumber)

object TimestampProvider {
    @JvmField
    val instance: () -> Long = { System.currentTimeMillis() }
}

/** Puts an order's number, once the server assigned it, into the cabinet's order list. */
@Suppress("UNCHECKED_CAST")
fun AuthViewModel.submitOrder(orderId: String, orderNumber: String) =
    state.update { it.copy(courierProds = withOrderNumber(it.orderList as List<Order>, orderId, orderNumber)) }

/** The static pages listed under "useful info". */
suspend fun CatalogRepositoryImpl.loadStaticInfo(): List<Any?>? =
    (executeSafely({ searchSource.getStaticInfo() }, { StaticInfoKt.toStaticInfoDto(it?.data?.items.orEmpty()) }, null) as ResultWrapper<*>)
        .let { if (it is SuccessResult) it.data as List<Any?>? else null }

/**
 * Confirms the entered code: the tokens are stored, the profile and orders are read and the cabinet
 * shows the profile; a refused code stays on the code step with the server's message.
 */
class ReportPurchaseFetchContinuation(
    private val viewModel: AuthViewModel,
    private val data: ConfirmPhoneData,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, code = data.code, orderError = "", address = "") }
        val result = (viewModel.userRepository as TokenRepository).confirmPhone(data) as ResultWrapper<*>
        val success = result is SuccessResult && result.data != null
        viewModel.state.update {
            it.copy(isLoading = false, codeAccepted = success, address = if (success) "" else result.message ?: "")
        }
        if (success) {
            viewModel.timeoutStore.onPhoneConfirmed(data.phone)
            viewModel.authRepository.syncUserData()
            viewModel.refreshProfile()
        }
    }
}

/** Retry after a failed load: the profile and the orders are read again. */
class ReportPurchaseContinuation(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.syncUserData()
        viewModel.refreshProfile()
    }
}
