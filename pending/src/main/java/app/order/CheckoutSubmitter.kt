/*
 * Submits an order from the current checkout UI state, but only after guards pass: not loading,
 * not refreshing availability, items present, order not yet created, phone check empty, and a user
 * present when authorization is required. It then opens a trace, marks the state as loading and,
 * for users with an access token, loads the profile id before handing everything to OrderCreator
 * on the IO dispatcher. Each exit after the trace starts either completes it here or leaves that
 * to OrderCreator.
 */
package app.order

import kotlinx.coroutines.Dispatchers

import F5.D_2
import app.intent.IntentUtils
import app.util.BooleanUtils
import app.util.FlowUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import tracing.EventOutcome

internal class CheckoutSubmitter(
    private val owner: CreateOrderViewModel,
    private val requireAuthorized: Boolean
) {
    suspend operator fun invoke() {
        val value = owner.uiState
        val rValue = owner.checkoutUseCase
        if (value.value.isLoading || value.value.isAvailabilityRefreshing) {
            return
        }
        val registrationVm = value.value
        if (registrationVm.items.isEmpty() || registrationVm.cart.itemsCount <= 0 ||
            registrationVm.isOrderCreated
        ) {
            return
        }
        // A non-empty result from IntentUtils.noCache for the phone clears the phone error and
        // stops before any trace is opened.
        if (IntentUtils.noCache(value.value.recipientPhone).isNotEmpty()) {
            owner.clearPhoneError()
            return
        }
        if (!value.value.hasUser && requireAuthorized) {
            return
        }
        val publishGuard = owner.startTrace("action_order_submit")
        publishGuard.putAttribute("flow", "v3")
        publishGuard.putAttribute(
            "authorized",
            BooleanUtils.orFalse(FlowUtils.currentValue((rValue as TokenRepository).hasAccessTokenFlow)).toString()
        )
        // This must run before the state snapshot is read, so the snapshot already carries
        // isLoading true and an empty error.
        value.update { it.copy(isLoading = true, error = "", hasError = false) }
        try {
            // Authorized users need their profile id, loaded with a 10 second limit
            val availability = if (!BooleanUtils.orFalse(FlowUtils.currentValue((rValue as TokenRepository).hasAccessTokenFlow))) {
                null
            } else {
                D_2.z(10_000L) {
                    UserIdLoader(owner).invoke()
                }
            }
            // A token holder whose id came back null cannot submit, so the flow stops with
            // FAILURE.
            if (BooleanUtils.orFalse(FlowUtils.currentValue((owner.checkoutUseCase as TokenRepository).hasAccessTokenFlow)) &&
                availability == null
            ) {
                owner.clearError()
                publishGuard.complete(EventOutcome.FAILURE)
                return
            }
            if (!owner.hasPhone &&
                BooleanUtils.orFalse(FlowUtils.currentValue((owner.checkoutUseCase as TokenRepository).hasAccessTokenFlow))
            ) {
                // An authorized user without a phone continues only if hasItemsChanged returns
                // true. Otherwise loading is turned off and the trace is CANCELLED.
                val hasItemsChanged = owner.hasItemsChanged()
                if (!hasItemsChanged) {
                    value.update { it.copy(isLoading = false) }
                    publishGuard.complete(EventOutcome.CANCELLED)
                    return
                }
            }
            val checkoutState = owner.uiState.value
            var isAuthParameter = (owner.workoutUseCase as OutletRepositoryImpl).cartTokenStore.getCartToken()
            withContext(Dispatchers.IO) {
                OrderCreator(
                    owner = owner,
                    cartToken = isAuthParameter,
                    checkoutState = checkoutState,
                    comment = availability,
                    outcome = publishGuard
                )()
            }
        } catch (e: CancellationException) {
            // Cancellation is recorded and rethrown so that the coroutine still stops.
            publishGuard.complete(EventOutcome.CANCELLED)
            throw e
        } catch (e: Throwable) {
            // Any other error, including one thrown from OrderCreator, ends as FAILURE.
            owner.clearError()
            publishGuard.complete(EventOutcome.FAILURE)
        }
    }
}
