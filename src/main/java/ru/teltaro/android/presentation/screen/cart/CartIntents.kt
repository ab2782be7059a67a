package ru.teltaro.android.presentation.screen.cart

import app.cart.CheckoutRequestedEvent
import j2.a_2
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
object DismissRequestEvent : a_2()

/** The sign-in sheet was shown. */
object SignInRequestEvent : a_2()

/** The name sheet was shown. */
object NameRequiredRequestEvent : a_2()

/** "Delete all" over the available lines: they leave the cart for the favourites. */
object ProductsAvailableRemoveAllRequest : a_2()

/** "Delete all" over the not-available lines. */
object ProductsNotAvailableRemoveAllRequest : a_2()

object JoinLoyaltyProgramButtonClickEvent : a_2()

object UseBonusesClickEvent : a_2()

/** Pull to refresh. */
object DataRefreshRequest : a_2()

/** The empty cart's button for a signed-in user. */
object CatalogRequestEvent : a_2()

class ProductAvailabilityRequest(val product: Product) : a_2()

class ProductQuantityDecrease(val product: Product, val quantity: Int) : a_2()

class ProductQuantityIncrease(val product: Product, val quantity: Int) : a_2()

class ProductQuantitySet(val product: Product, val quantity: Int) : a_2()

class CartRecentProductBuyRequestEvent(val product: Product) : a_2()

class CategoryClickEvent(val category: Any?) : a_2()

class ProductAnalogViewRequest(val product: Product) : a_2()
