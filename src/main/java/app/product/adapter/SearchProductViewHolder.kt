/*
 * Binds a ProductPromoItem's product to a search result row: image, name, stock state, prices,
 * discount and the cart button. setChecked does the full bind, while attachTo refreshes only the
 * button's checked state and its listener. Both store the item so getPresenter can return it.
 * Items of any other type are ignored, leaving the row as it was.
 */
package app.product.adapter

import app.ui2.ViewUtils

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.core.PriceFormat
import app.util.container.ImageLoader
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemSearchProductBinding
import ru.teltaro.android.domen.model.product.Product

class SearchProductViewHolder(
        val binding: ItemSearchProductBinding,
        @JvmField val onItemClick: (Product) -> Unit,
        @JvmField val onPlusClick: (Product) -> Unit,
        @JvmField val onExtraClick: ((Product) -> Unit)?
) : ProductViewHolder2(binding.root) {

    companion object {
        const val PRODUCT_VIEW_TYPE = 0
    }

    /**
     * Stays null until setChecked or attachTo receives a ProductPromoItem.
     */
    var item: ListItem? = null

    override fun getPresenter(): ListItem? {
        return item
    }

    /**
     * The flag drives layout. True hides the delimiter and sets 16dp top, left and right image
     * margins. False shows the delimiter but leaves the margins untouched, so a recycled holder
     * keeps margins from an earlier true bind.
     */
    override fun setChecked(item: ListItem, setChecked: Boolean) {
        if (item is ProductPromoItem) {
            this.item = item
            val product: Product = item.item

            ImageLoader.load(
                    binding.productImage,
                    product.images.firstOrNull(),
                    R.drawable.ic_image_stub,
                    4
            )
            val binding = this.binding
            binding.productNameView.text = product.name
            binding.buyButton.isVisible = product.inStock
            // An out-of-stock product hides the buy button, shows the not-available view and dims
            // the row to half alpha.
            binding.itemProductLayout.alpha = if (product.inStock) 1f else 0.5f
            binding.notAvailableView.isVisible = !product.inStock
            binding.priceView.isVisible = product.hasVisiblePrice

            // Discount and old price need a visible price as well, and their texts are set even
            // when hidden.
            binding.discountView.isVisible = product.hasVisiblePrice && product.hasVisibleDiscount
            binding.discountView.text = this.binding.root.resources.getString(
                    R.string.promo_discount_template,
                    product.discount
            )
            binding.regularPriceView.isVisible = product.hasVisiblePrice && product.hasVisibleOldPrice
            binding.regularPriceView.text = PriceFormat.formatWithCurrency(product.regularPrice)
            binding.priceView.text = PriceFormat.formatDiscountedPrice(
                    product.priceFrom,
                    product.actualPrice
            ).orEmpty()

            // Any nonzero count, negative included, checks the button.
            binding.buyButton.isChecked = product.countInCart != 0

            // Same listener as in attachTo, but with 1 as the third argument where attachTo passes
            // 0.
            binding.buyButton.setOnClickListener(CartClickListener(product, this, 1))
            binding.root.setOnClickListener(CartClickListener(this, product))

            binding.root.alpha = if (product.inStock) 1f else 0.5f
            binding.delimiterView.isVisible = setChecked.not()
            if (setChecked) {
                val layoutParams: ViewGroup.LayoutParams = binding.productImage.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        ViewUtils.dpToPx(16),
                        ViewUtils.dpToPx(16),
                        ViewUtils.dpToPx(16),
                        0
                )
                binding.productImage.layoutParams = layoutParams
            }
        }
    }

    override fun attachTo(item: ListItem) {
        if (item is ProductPromoItem) {
            this.item = item
            val product = (item.item)
            val binding = this.binding
            // A changed cart count: the button follows it (a tap has flipped it by itself).
            binding.buyButton.isChecked = product.countInCart != 0
            binding.buyButton.setOnClickListener(CartClickListener(product, this, 0))
        }
    }

    /**
     * Nothing is released here, so the listeners stay set until the next bind.
     */
    override fun detachFrom(item: ListItem) {}
}
