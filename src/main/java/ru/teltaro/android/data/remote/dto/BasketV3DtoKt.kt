/*
 * Converts the V3 basket response into domain models: toCart builds the Cart summary from
 * available lines only, toProductsInCart builds one Product per available and unavailable line,
 * and hasUnselectedItems checks both lists for lines whose isActive is false. Most null fields
 * fall back through elvis to zero, empty strings or empty lists.
 */
package ru.teltaro.android.data.remote.dto

import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.CartItem
import ru.teltaro.android.domen.model.GroupType
import ru.teltaro.android.domen.model.product.Product
import app.ui2.ViewUtils.unboxIntOrZero
import app.ui2.ViewUtils.unboxOrFalse
import java.math.BigDecimal

/**
 * The has-items flag and the line list come only from items.available, so a basket with only
 * unavailable lines maps to an empty Cart with the flag false.
 */
fun BasketV3Dto.toCart() = Cart(
    totalPrice ?: BigDecimal.ZERO,
    itemsPrice ?: BigDecimal.ZERO,
    itemsDiscount ?: BigDecimal.ZERO,
    unboxIntOrZero(itemsCount),
    items?.available?.map { it.toCartItemV3() } ?: listOf(),
    items?.available?.isNotEmpty() ?: false,
    "",CartV3DtoKt.toCartLoyalty(loyalty)
)

/**
 * A positive priceFrom wins over regularPrice and blanks the discount label: priceFrom 150 gives
 * price 150 and discount "", while priceFrom 0 or null with regularPrice 200 gives price 200 and
 * keeps discount.
 */
private fun BasketItemV3Dto.toCartItemV3() = CartItem(
    guid ?: "",
    priceFrom.takeIf { it?.signum() == 1 } ?: regularPrice ?: BigDecimal.ZERO,
    salePrice ?: BigDecimal.ZERO,
    unboxIntOrZero(count),
    "",
    priceFrom.takeIf { it?.signum() == 1 }?.let { "" } ?: discount ?: "",
    CartDtoKt.toCartBonuses(null),
    BigDecimal.ZERO,
    unboxIntOrZero(quantity),
    BigDecimal.ZERO
)


/**
 * Проверка, есть ли не выбранные чекбоксом товары в списке как в available так и в unavailable
 */
fun BasketV3Dto.hasUnselectedItems(): Boolean =
    items?.available?.any { it.isActive == false } ?: false ||
    items?.unavailable?.any { it.isActive == false } ?: false


/**
 * When isInStock is false, cartError becomes "Нет в наличии"; priceFrom and the three line totals
 * are kept only when strictly positive, otherwise null, and needPrescription is true only for an
 * explicit true.
 */
private fun BasketItemV3Dto.toCartProduct(isInStock: Boolean) = Product(
    "", listOf(), listOf(), 0, listOf(), null, "", "",
    priceFrom.takeIf { it?.signum() == 1 }?.let { "" } ?: discount ?: "",
    listOf(), "", listOf(),
    guid ?: "",
    picture ?: listOf(),
    isInStock,
    unboxOrFalse(analogsExist),
    false, listOf(), "",
    name ?: "",
    "",
    unboxIntOrZero(quantity),
    "", 0, listOf(),
    regularPrice ?: BigDecimal.ZERO,
    listOf(), listOf(),
    salePrice ?: BigDecimal.ZERO,
    "",
    sku ?: "",
    "", listOf(), 0, listOf(), "",
    GroupType.REGULAR,
    listOf(), listOf(), listOf(),
    countInCart = unboxIntOrZero(count),
    cartError = if (isInStock) "" else "Нет в наличии",
    priceFrom = priceFrom.takeIf { it?.signum() == 1 },
    bitrixId = id,
    cartLineTotalPriceFrom = totalPriceFrom.takeIf { it?.signum() == 1 },
    cartLineTotalSalePrice = totalSalePrice.takeIf { it?.signum() == 1 },
    cartLineTotalRegularPrice = totalRegularPrice.takeIf { it?.signum() == 1 },
    needPrescription = needPrescription == true
)

/**
 * Available lines come first with isInStock true, then unavailable lines with false, each keeping
 * server order; for example countInCart 10 with itemsCount 49 still sets the limit flag.
 */
fun BasketV3Dto.toProductsInCart() = with(items) {
    ((this?.available?.map { it.toCartProduct(true) } ?: emptyList()) +
    (this?.unavailable.orEmpty().map { it.toCartProduct(false) }
        )).map {
            // Marks products once the product or the whole cart reaches 49 items
            it.copy(
                isCartOrderQuantityLimitReached = it.countInCart >= 49 || unboxIntOrZero(itemsCount) >= 49
            )
        }
}
