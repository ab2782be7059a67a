package ru.teltaro.android.presentation.screen.cart

import app.cart.CheckoutRequestedEvent
import j2.ScreenIntent
import ru.teltaro.android.domen.model.product.Product

// The intents CartFragment hands to CartViewModel.handleIntent. Where app.cart already holds the
// same intent under another name, the fragment's name points at it.

/** A product's card opened from the cart. */
typealias ProductViewRequest = app.cart.ProductDetailsRequest

/** "To the cart" on a product the cart shows (not-available list, analogues). */
typealias ProductBuyRequest = app.cart.ProductAddRequest

/** The heart on a cart line: the product moves to the favourites. */
typealias ProductToggleFavoritesRequest = app.cart.ProductMoveRequest

/** The bin on a cart line: the line is deleted. */
typealias ProductRemoveRequest = app.cart.ProductRemoveRequest

/** The promocode field's text, 1 s after the last key. */
typealias PromocodeSet = app.cart.PromocodeApplied

/** The not-available products sheet was closed. */
typealias NotAvailableProductsDialogDismissEvent = app.cart.DialogDismissedEvent

/** The summary's button: on to the pharmacy and day choice, then the checkout. */
val SummaryActionClickIntent: CheckoutRequestedEvent get() = CheckoutRequestedEvent.INSTANCE

/** The product screens' sign-in sheet answered (base fragment's dismiss hook). */
object DismissRequestEvent : ScreenIntent()

/** The sign-in sheet was shown. */
object SignInRequestEvent : ScreenIntent()

/** The name sheet was shown. */
object NameRequiredRequestEvent : ScreenIntent()

/** "Delete all" over the available lines: they leave the cart for the favourites. */
object ProductsAvailableRemoveAllRequest : ScreenIntent()

/** "Delete all" over the not-available lines. */
object ProductsNotAvailableRemoveAllRequest : ScreenIntent()

object JoinLoyaltyProgramButtonClickEvent : ScreenIntent()

object UseBonusesClickEvent : ScreenIntent()

/** Pull to refresh. */
object DataRefreshRequest : ScreenIntent()

/** The empty cart's button for a signed-in user. */
object CatalogRequestEvent : ScreenIntent()

class ProductAvailabilityRequest(val product: Product) : ScreenIntent()

class ProductQuantityDecrease(val product: Product, val quantity: Int) : ScreenIntent()

class ProductQuantityIncrease(val product: Product, val quantity: Int) : ScreenIntent()

class ProductQuantitySet(val product: Product, val quantity: Int) : ScreenIntent()

class CartRecentProductBuyRequestEvent(val product: Product) : ScreenIntent()

class CategoryClickEvent(val category: Any?) : ScreenIntent()

class ProductAnalogViewRequest(val product: Product) : ScreenIntent()
