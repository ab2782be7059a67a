/*
 * Defines the cart's actions as a sealed class, so a when over CartAction can be exhaustive.
 * Actions that act on a product carry it. Actions with no data are singleton objects.
 */
package app.cart

import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs

/** What CartViewModel.dispatch does; CartViewModel.handleIntent turns the screen's intents into these. */
sealed class CartAction {
    class AddProduct(val product: Product) : CartAction()
    class RemoveProduct(val product: Product) : CartAction()
    class MoveToWishlist(val product: Product) : CartAction()
    class DeleteProduct(val product: Product) : CartAction()
    class ShowProductDetails(val product: Product) : CartAction()
    object MoveAvailableToWishlist : CartAction()
    object DeleteNotAvailableProducts : CartAction()
    object Sync : CartAction()
    class ApplyPromocode(val promocode: String?) : CartAction()
    object Refresh : CartAction()
    object CloseProductsDialog : CartAction()
    object HideCartBanner : CartAction()
    object DismissError : CartAction()
    /**
     * Carries the chosen outlet day and a callback that takes CreateOrderArgs. Being internal, it
     * can only be created within this module.
     */
    internal class BeginCheckout(val day: SelectedOutletDay, val onCreateOrder: (CreateOrderArgs) -> Unit) : CartAction()
    object DismissClearCartDialog : CartAction()
    class SetPaused(val paused: Boolean) : CartAction()
}
