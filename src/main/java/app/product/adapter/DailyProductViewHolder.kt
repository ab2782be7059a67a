/*
 * Fills a daily product card from a ProductChangedItem and routes taps on the card, ad label and
 * cart controls to the callbacks passed into the constructor. setChecked does the full bind: name,
 * prices, image, cart colours and ad block. attachTo refreshes only the buy and cart controls, and
 * both paths share the static bindProduct. Both remember the bound item in currentItem, which
 * getPresenter returns.
 */
package app.product.adapter

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import app.core.PriceFormat
import app.util.color.ColorUtils.getColorStateList
import app.util.container.load
import app.util.view.isTrue
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemDailyProductBinding
import ru.teltaro.android.domen.model.product.Product

class DailyProductViewHolder(
    private val binding: ItemDailyProductBinding,
    private val onItemClick: (Product) -> Unit,
    private val onPlusClick: (Product) -> Unit,
    private val onMinusClick: (Product) -> Unit,
    private val onAdClick: (Product) -> Unit
): ProductViewHolder2(binding.root) {

    /**
     * Last ProductChangedItem bound through setChecked or attachTo; other item types leave it
     * unchanged.
     */
    private var currentItem: ListItem? = null

    override fun getPresenter(): ListItem? = currentItem

    override fun setChecked(item: ListItem, checked: Boolean) {
        // Any other ListItem type is ignored, so the view keeps whatever it showed before.
        if (item !is ProductChangedItem) return else currentItem = item

        val product = item.item

        binding.apply {
            val context = root.context

            nameView.text = product.name

            val priceFrom = product.priceFrom
            priceView.isVisible = product.hasVisiblePrice
            // Falls back to an empty string when formatDiscountedPrice returns null.
            priceView.text = PriceFormat.formatDiscountedPrice(priceFrom, product.actualPrice) ?: ""

            // The old price appears only when the price itself is visible and the product also
            // flags an old price.
            regularPriceView.isVisible = product.hasVisiblePrice && product.hasVisibleOldPrice
            regularPriceView.text = PriceFormat.formatWithCurrency(product.regularPrice)

            imageView.load(product.images.firstOrNull(), R.drawable.img_placeholder_square, 4)

            // Cart control colours are set again on every bind, so a recycled view gets the same
            // look.
            cartActionLayout.root.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.quaternary)
            )
            cartActionLayout.countView.setTextColor(context.getColor(R.color.black))
            cartActionLayout.minusImageView.imageTintList = ColorStateList.valueOf(
                cartActionLayout.minusImageView.context.getColor(R.color.black)
            )
            cartActionLayout.plusImageView.imageTintList = getColorStateList(
                binding.root.context, R.color.secondary
            )

            root.setOnClickListener {
                onItemClick.invoke(product)
            }

            // When adMarking is null the safe call yields null, and that null is what reaches
            // isTrue.
            adLayout.isVisible = isTrue(product.adMarking?.showAd())
            adLayout.setOnClickListener {
                onAdClick.invoke(product)
            }
            // The text is null when there is no ad marking or no disclaimer.
            adText.text = product.adMarking?.disclaimer?.text
        }

        // The cast holds because currentItem was set to this ProductChangedItem at the top.
        bindProduct(binding, (currentItem as ProductChangedItem).item, onPlusClick, onMinusClick)
    }

    override fun attachTo(item: ListItem) {
        if (item !is ProductChangedItem) return else currentItem = item
        // Only the buy and cart controls are refreshed here; name, prices and image keep their
        // last values.
        bindProduct(binding, item.item, onPlusClick, onMinusClick)
    }

    /**
     * Nothing is unbound or cleared when the view is detached.
     */
    override fun detachFrom(item: ListItem) {}

    companion object {
        const val DEFAULT_COUNT = 0
        fun bindProduct(binding: ItemDailyProductBinding,
                        product: Product,
                        onPlusClick: (Product) -> Unit,
                        onMinusClick: (Product) -> Unit) {
            binding.apply {
                // Show/hide buy button and cart action based on stock availability and cart count
                buyButton.isVisible = product.inStock && product.countInCart == DEFAULT_COUNT
                buyButton.setOnClickListener {
                    onPlusClick(product)
                }

                // Example: an in-stock product with countInCart 0 shows buyButton, and with 2 it
                // shows the cart layout reading "2". Out of stock hides both.
                cartActionLayout.root.isVisible = product.inStock &&
                        product.countInCart != DEFAULT_COUNT
                cartActionLayout.countView.text = product.countInCart.toString()
                cartActionLayout.minusImageView.setOnClickListener {
                    onMinusClick(product)
                }

                // Only the plus control is disabled at the quantity limit; buyButton is not.
                cartActionLayout.plusImageView.isEnabled = !product.isCartOrderQuantityLimitReached
                cartActionLayout.plusImageView.setOnClickListener {
                    onPlusClick(product)
                }
            }
        }
    }

}
