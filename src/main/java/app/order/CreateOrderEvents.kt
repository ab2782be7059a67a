package app.order

import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderArgs

/** What the checkout screen asks of CreateOrderViewModel.handleEvent. */
sealed class CreateOrderUiEvent {
    /** Another pharmacy or day chosen on the offers map. */
    class UpdateOutlet(val selectedAvailability: SelectedOutletDay) : CreateOrderUiEvent()

    /** A guest's phone as typed. */
    class UpdatePhone(val phone: String) : CreateOrderUiEvent()

    /** Create the order (the guest's phone confirmed or not). */
    class BeforeCreateOrder(val isConfirmed: Boolean) : CreateOrderUiEvent()

    object ClearError : CreateOrderUiEvent()

    /** Which step comes before the order: [approveOrder] gets it. */
    class BeforeApproveCreateOrder(val approveOrder: (CreateOrderNextStep) -> Unit) : CreateOrderUiEvent()

    object RefreshPhoneError : CreateOrderUiEvent()
}

/** What the checkout screen opens for its view model: the offers map (pharmacy and day), the user agreement, the sign-in sheet's code step for a guest's phone. */
enum class CreateOrderScreenRequest { OUTLET_MAP, AGREEMENT, CONFIRM_PHONE }

/** The step before an order is created: create it, confirm the guest's phone, or warn that no user is signed in. */
enum class CreateOrderNextStep { CREATE_ORDER, CONFIRM_USER, ALERT_NO_USER }

/**
 * CreateOrderUiState under the names CreateOrderViewModel gives its fields: errorMessage is error,
 * isErrorShown is isOrderCreationError, useBonuses is isSpendBonuses; the promocode, delivery zone,
 * address and unexpected-error values have no field in this version's state.
 */
internal fun createOrderUiState(
    isLoading: Boolean,
    errorMessage: String,
    isErrorShown: Boolean,
    isAvailabilityRefreshing: Boolean,
    outlet: Outlet,
    isToday: Boolean,
    reservationHours: Int,
    items: List<*>,
    cart: Cart,
    hasUser: Boolean,
    recipientName: String,
    recipientPhone: String,
    invalidPhone: Boolean,
    phoneError: String,
    isOrderCreated: Boolean,
    useBonuses: Boolean,
    promocode: String,
    zoneDeliveryData: Any?,
    address: String,
    useLoyaltyPromocode: Boolean,
    errorUnexpected: Any?,
) = CreateOrderUiState(
    isLoading, errorMessage, isErrorShown, isAvailabilityRefreshing, outlet, isToday, reservationHours, items, cart,
    hasUser, recipientName, recipientPhone, invalidPhone, phoneError, isOrderCreated, useBonuses, "", "", "", false, null,
)

/** CreateOrderUiState's copy under CreateOrderViewModel's names (see [createOrderUiState]). */
internal fun CreateOrderUiState.copy(
    isLoading: Boolean = this.isLoading,
    errorMessage: String = error,
    isErrorShown: Boolean = isOrderCreationError,
    isAvailabilityRefreshing: Boolean = this.isAvailabilityRefreshing,
    outlet: Outlet = this.outlet,
    isToday: Boolean = this.isToday,
    reservationHours: Int = this.reservationHours,
    items: List<*> = this.items,
    cart: Cart = this.cart,
    hasUser: Boolean = this.hasUser,
    recipientName: String = this.recipientName,
    recipientPhone: String = this.recipientPhone,
    invalidPhone: Boolean = this.invalidPhone,
    phoneError: String = this.phoneError,
    isOrderCreated: Boolean = this.isOrderCreated,
    useLoyaltyPromocode: Boolean = false,
    orderId: String = this.orderId,
    orderNumber: String? = this.orderNumber,
    deliveryDate: String? = this.deliveryDate,
    submittedOrderArgs: CreatedOrderArgs? = this.submittedOrderArgs,
    isBack: Boolean = this.isBack,
) = CreateOrderUiState(
    isLoading, errorMessage, isErrorShown, isAvailabilityRefreshing, outlet, isToday, reservationHours, items, cart,
    hasUser, recipientName, recipientPhone, invalidPhone, phoneError, isOrderCreated, isSpendBonuses, orderId,
    orderNumber, deliveryDate, isBack, submittedOrderArgs,
)
