/*
 * Builds a create-order request from a snapshot of the checkout state, sends it through
 * ApiCallHandler.safeApiCall, and records the outcome in the trace and in uiState. A failed call,
 * a null order or an empty order id clears the error and completes the trace with FAILURE. On
 * success, the trace completes with SUCCESS, the created order fields and derived args go into
 * uiState with loading off, and the purchase is then reported to the basket repository.
 */
package app.order

import app.interactor.RepositoryCallCoroutine
import app.network.base.ApiCallHandler
import app.network.base.SuccessResult
import app.util.HtmlUtils
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.PurchaseTrackingContinuation
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper
import ru.teltaro.android.domen.model.orders.OrderV3
import ru.teltaro.android.domen.request.CreateOrderV3Data
import tracing.EventOutcome
import tracing.Metrics

internal class OrderCreator(
    private val owner: CreateOrderViewModel,
    private val cartToken: String,
    private val checkoutState: CreateOrderUiState,
    private val comment: String?,
    private val outcome: Metrics
) {
    suspend operator fun invoke() {
        val outletRepository = owner.outletRepository
        val data = CreateOrderV3Data(
            cartToken = cartToken,
            outletId = checkoutState.outlet.id,
            isNow = checkoutState.isToday,
            client = checkoutState.recipientName.ifBlank { "гость" },
            phone = HtmlUtils.formatPhone(checkoutState.recipientPhone),
            comment = comment
        )
        val result = ApiCallHandler.safeApiCall(
            RepositoryCallCoroutine(outletRepository, data, null, 9),
            ResponseDomainMapper(2),
            PurchaseTrackingContinuation(outletRepository, null)
        )
        // The cast is nullable, so a success result with no data reaches the null check instead of
        // throwing.
        val order = result.data as OrderV3?
        if (result !is SuccessResult || order == null || order.id.isEmpty()) {
            owner.clearError()
            outcome.complete(EventOutcome.FAILURE)
            return
        }

        // The args come from the snapshot plus the new order fields, not from the live state.
        val createdOrderArgs = checkoutState.copy(
            createdOrderId = order.id,
            createdOrderNumber = order.orderNumber,
            createdOrderDeliveryDate = order.deliveryDate.orEmpty()
        ).toCreatedOrderArgs()
        outcome.complete(EventOutcome.SUCCESS)
        owner.uiState.update {
            it.copy(
                isLoading = false,
                error = "",
                hasError = false,
                createdOrderId = order.id,
                createdOrderNumber = order.orderNumber,
                createdOrderDeliveryDate = order.deliveryDate.orEmpty(),
                createdOrderArgs = createdOrderArgs
            )
        }
        (owner.cartRepository as BasketRepositoryImpl).reportPurchase(
            orderId = order.id,
            orderItems = checkoutState.items,
            cartInfo = checkoutState.cart
        )
    }
}
