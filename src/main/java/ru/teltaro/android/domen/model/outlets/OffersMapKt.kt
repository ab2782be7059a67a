/*
 * Extension helpers that turn one outlet's per-day cart availability into display flags, a
 * checkout Cart and order line items. The day flags compare today and tomorrow to decide between a
 * day divider and a today-only state. Checkout conversion copies the source cart, replaces its
 * totals with the chosen day's prices and merges in promocode loyalty. Order items and the item
 * count both cap each quantity at the outlet's stock.
 */
@file:JvmName("OffersMapKt")

package ru.teltaro.android.domen.model.outlets

import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.CartLoyalty
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.orders.OrderItem

/**
 * A null day counts as not visible, so the divider needs at least one available item on both days.
 */
val OutletCartAvailability.shouldShowDayDivider: Boolean
    get() = today?.isVisibleOfferDay() == true && tomorrow?.isVisibleOfferDay() == true

/**
 * True when today has stock but tomorrow is null or has nothing available.
 */
val OutletCartAvailability.shouldShowTodayWait: Boolean
    get() = today?.isVisibleOfferDay() == true && tomorrow?.isVisibleOfferDay() != true

/**
 * Fields that availability lacks are filled with empty strings, a null price and false flags.
 */
fun OutletCartAvailability.toOutlet(): Outlet = Outlet(
    id = id,
    title = title,
    address = address,
    city = city,
    subway = subway,
    mall = "",
    lat = lat,
    lon = lon,
    price = null,
    timeLabel = "",
    workingHours = workingHours,
    isFavorite = false,
    isAlreadyVisited = false,
    contactInfo = contactInfo,
    isSelected = false
)

fun CartAvailabilityDay.isVisibleOfferDay(): Boolean = availableCount > 0

/**
 * For example, with productsCount 3 and availableCount 3, the result is still false if any item
 * has a zero regular price or has 1 in the outlet against 2 in the basket.
 */
fun CartAvailabilityDay.isFullyAvailable(productsCount: Int): Boolean =
    availableCount == productsCount &&
        items.all { it.regularPrice.signum() > 0 && it.quantityInOutlet >= it.quantityInBasket }

/**
 * Only TOMORROW keeps checkoutPromocodeLoyalty; any other day passes a cleared loyalty.
 */
fun SelectedOutletDay.toCheckoutCart(sourceCart: Cart): Cart =
    availability.toCheckoutCart(
        sourceCart = sourceCart,
        loyalty = if (deliveryDay == DeliveryDay.TOMORROW) checkoutPromocodeLoyalty
        else PromocodeLoyalty.cleared()
    )

fun CartAvailabilityDay.toCheckoutCart(
    sourceCart: Cart,
    loyalty: PromocodeLoyalty? = null
): Cart {
    // For example, a subtotal of 1000, a total of 850 and an applied promocode discount of -50
    // give 150 - 50 = 100; a negative result is clamped to zero.
    val total = totalPrice
    val subtotal = itemsPrice
    // An applied promocode discount is already part of the price difference, so it is not counted twice
    val discount = (subtotal - total)
        .subtract(loyalty?.takeIf { it.isApplied() }?.promocodeDiscount?.abs() ?: ZERO)
        .max(ZERO)
    // Items with no outlet stock are skipped, and the rest add the smaller of basket and outlet
    // quantity, so basket 3 with outlet 2 adds 2.
    val count = items.filter { it.quantityInOutlet > 0 }.sumOf {
        minOf(it.quantityInBasket, it.quantityInOutlet)
    }
    // With a null loyalty, the source cart's loyalty is kept unchanged.
    return sourceCart.copy(
        totalPrice = total,
        itemsPrice = subtotal,
        itemsDiscount = discount,
        itemsCount = count,
        loyalty = loyalty?.toCartLoyalty(sourceCart.loyalty) ?: sourceCart.loyalty
    )
}

/**
 * appliedPromocode is left empty unless the promocode is applied.
 */
private fun PromocodeLoyalty.toCartLoyalty(cartLoyalty: CartLoyalty): CartLoyalty =
    cartLoyalty.copy(
        isDisabled = isDisabled,
        promocode = promocode,
        appliedPromocode = promocode.takeIf { isApplied() }.orEmpty(),
        promocodeStatus = promocodeStatus,
        isPromocodeValid = isPromocodeValid,
        promocodeCashback = promocodeCashback,
        promocodeDiscount = promocodeDiscount,
        error = error
    )

fun CartAvailabilityDay.toOrderItems(): List<OrderItem> = items
    .filter { it.quantityInOutlet > 0 }
    .map { item ->
        val quantity = minOf(item.quantityInBasket, item.quantityInOutlet)
        // With a regular price of 200, a sale price of 150 and a quantity of 2, the subtotal is
        // 300 and the profit is (200 - 150) * 2 = 100.
        val price = if (item.hasSalePrice) item.salePrice else item.regularPrice
        val total = price.multiply(BigDecimal.valueOf(quantity.toLong()))
        // Clamping at zero keeps profit from going negative when the chosen price is above the
        // regular price.
        val discount = item.regularPrice.subtract(price).max(ZERO)
            .multiply(BigDecimal.valueOf(quantity.toLong()))
        OrderItem(
            id = item.guid,
            discount = item.discountDecimal.toInt(),
            image = item.pictures.firstOrNull(),
            name = item.name,
            price = price,
            quantity = quantity,
            subtotal = total,
            profit = discount,
            needPrescription = item.needPrescription
        )
    }
