/*
 * Turns cart products and availability data into display items. Unavailable products are dropped,
 * and each kept product is marked unselected. When availability for its id has a positive regular
 * price, the product's prices are recomputed for its cart quantity. Separately, the outlet
 * products are enriched against the cart products and attributes, then grouped by productPairer
 * into DiscountPairItem rows.
 */
package app.minorder

import app.product.adapter.ProductBadgeItem
import app.product.adapter.DiscountPairItem
import ru.teltaro.android.domen.model.outlets.CartAvailabilityItem
import ru.teltaro.android.domen.model.product.Product
import java.math.BigDecimal

@Suppress("FunctionName")
class CartProductsBuilder(
    private val viewModel: CartAvailabilityViewModel,
) {
    suspend operator fun invoke(
        products: List<Product>,
        attributes: List<Product>,
        enrichable: List<Product>,
        availability: Map<String, CartAvailabilityItem>,
    ): Pair<List<ProductBadgeItem>, List<DiscountPairItem>> {
        val cartItems = products.filter { it.isAvailable }
        val cartItemsMapped = cartItems.map { p0 ->
            var product = p0.copy(isSelected = false)
            val availItem = availability[p0.id]
            // A missing entry, or a regular price of zero or below, leaves the product's own
            // prices untouched.
            if (availItem != null && availItem.regularPrice.signum() > 0) {
                // Prices and totals for the quantity in the cart come from the availability data
                val qty = product.countInCart.coerceAtLeast(1)
                val quantity = BigDecimal.valueOf(qty.toLong())
                val salePrice = (if (availItem.hasSalePrice) availItem.salePrice else BigDecimal.ZERO)!!
                val regularPrice = availItem.regularPrice
                val discount = availItem.takeIf { it.hasSalePrice }?.discount ?: ""
                // Example: a sale price of 50 and a count of 3 give a total sale price of 150.
                // Without a sale price, this total stays null and salePrice is zero, while
                // bonusPrice and totalPrice are cleared in both cases.
                val totalSalePrice = if (availItem.hasSalePrice) salePrice.multiply(quantity) else null
                product = product.copy(
                    discount = discount,
                    regularPrice = regularPrice,
                    salePrice = salePrice,
                    bonusPrice = null,
                    totalPrice = null,
                    totalSalePrice = totalSalePrice,
                    totalRegularPrice = availItem.regularPrice.multiply(quantity),
                )
            }
            ProductBadgeItem(product)
        }
        val upsellItems = enrichable.map { Product.enrich(it, products, attributes) }
        val pairs = viewModel.productPairer.pairProducts(upsellItems.asSequence()).map { DiscountPairItem(it) }
        return Pair(cartItemsMapped, pairs)
    }
}
