/*
 * Binds a pack Variation into a row with image, name and prices. Discount and old price stay
 * hidden whenever the price itself is hidden. Row taps forward the variation and its position
 * through events, and the last row gets extra spacing instead of a delimiter.
 */
package app.orders.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.compat.dp
import app.core.formatDiscountedPrice
import app.core.formatWithCurrency
import app.presentation.flow.BindingViewHolder
import app.util.container.load
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemPackProductBinding
import ru.teltaro.android.domen.model.product.Variation

class PackProductViewHolder(private val binding: ItemPackProductBinding) :
  BindingViewHolder<Variation, ItemPackProductBinding>(binding) {

  companion object {
    const val DEFAULT_PADDING = 0
  }

  override fun bind(
    item: Any?,
    hasNext: Boolean,
    events: Function2<Any?, Any?, Any?>?
  ) = with(binding) {
    val data = item as Variation
    productImage.load(data.images.firstOrNull(), placeHolder = R.drawable.item_product_default)
    productNameView.text = data.name
    priceView.isVisible = data.hasVisiblePrice
    discountView.isVisible = data.hasVisiblePrice && data.hasVisibleDiscount
    discountView.text = root.resources.getString(R.string.discount, data.discount)
    regularPriceView.isVisible = data.hasVisiblePrice && data.hasVisibleOldPrice
    regularPriceView.text = data.regularPrice.formatWithCurrency()
    // formatDiscountedPrice may return null. The empty string then clears any text left from a
    // recycled row.
    priceView.text = formatDiscountedPrice(data.priceFrom, data.actualPrice) ?: ""

    root.setOnClickListener { events?.invoke(data, this@PackProductViewHolder.bindingAdapterPosition) }

    // Non-last rows show the delimiter and keep a 0 end margin on the image and 0 bottom padding.
    // The last row gets 16dp for both.
    delimiterView.isVisible = hasNext
    val lp = productImage.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(
      dp(16), dp(16), if (hasNext) DEFAULT_PADDING else dp(16), 0
    )
    productImage.layoutParams = lp
    root.setPadding(
      root.paddingLeft, root.paddingTop, root.paddingRight, if (!hasNext) dp(16) else DEFAULT_PADDING
    )
  }
}
