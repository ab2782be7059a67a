package app.product.adapter

import android.widget.ImageView
import app.core.PriceFormat
import app.util.container.ImageLoader
import java.math.BigDecimal

/** Price texts of the cart row, in PriceFormat's forms. */
fun BigDecimal.formatFrom(): String = PriceFormat.formatFrom(this)

fun BigDecimal.formatWithCurrency(): String = PriceFormat.formatWithCurrency(this)

/** Loads the product's image, or shows the placeholder when there is none. */
fun ImageView.loadProductImageSafe(imageUrl: String?, placeholderRes: Int, corner: Int) =
    ImageLoader.load(this, imageUrl, placeholderRes, corner)
