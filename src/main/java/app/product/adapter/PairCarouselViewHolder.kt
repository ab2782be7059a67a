/*
 * Shows a carousel row of two products and decides what the second slot holds from the checked
 * flag and the available width. setChecked binds both halves, or turns the second half into a
 * "view all" card or hides it. attachTo rebinds the cart actions, and detachFrom rebinds the
 * favourite state, of both halves. Only those two methods store the item in currentItem.
 */
package app.product.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.view.format
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemPairCarouselProductBinding
import ru.teltaro.android.domen.model.product.Product

class PairCarouselViewHolder(
    private val binding: ItemPairCarouselProductBinding,
    private val itemWidth: Int,
    private val containerWidth: Int,
    private val onItemClick: (Product) -> Unit,
    private val onFavoriteClick: (Product) -> Unit,
    private val onPlusClick: (Product) -> Unit,
    private val onMinusClick: (Product) -> Unit,
    private val onActionClick: () -> Unit,
    private val onDetailsClick: (Product) -> Unit,
    private val onAdClick: (Product) -> Unit
): BaseProductViewHolder(binding.root) {

    /**
     * Set in attachTo and detachFrom; setChecked never updates it.
     */
    private var currentItem: ListItem? = null

    override fun getPresenter(): ListItem? = currentItem

    override fun setChecked(item: ListItem, checked: Boolean) {
        if (item !is PricePairItem) return

        val second = item.item.second

        binding.firstProductLayout.bindProduct(item.item.first, onItemClick,
            onFavoriteClick, onPlusClick, onMinusClick, onDetailsClick, onAdClick)

        // Example: itemWidth 300 and containerWidth 500 give 600 > 500, so a checked row still
        // binds the second product. With containerWidth 700 the second slot becomes the show-all
        // card. A null second hides the slot.
        if (checked.not() && second != null) {
            binding.secondProductLayout.bindProduct(second, onItemClick,
                onFavoriteClick, onPlusClick, onMinusClick, onDetailsClick, onAdClick)
        } else if (checked && second != null && itemWidth * 2 > containerWidth) {
            binding.secondProductLayout.bindProduct(second, onItemClick,
                onFavoriteClick, onPlusClick, onMinusClick, onDetailsClick, onAdClick)
        } else if (checked && second != null && itemWidth * 2 <= containerWidth) {
            binding.secondProductLayout.apply {
                root.isInvisible = false
                // The show-all card hides the product content and reuses the slot's root as a
                // clickable card.
                itemProductLayout.isVisible = false
                showAllLabelView.isVisible = true
                showAllButton.isVisible = true

                root.setBackgroundResource(R.drawable.bg_item_show_all_card)

                showAllLabelView.text = SpannableStringBuilder()
                    .append(root.resources.getString(R.string.view_all_products_title))
                    .apply {
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        // Recording the length before appending makes only the subtitle bold, not
                        // the title.
                        val start = length
                        append(root.context.format(R.string.view_all_products_subtitle,
                            containerWidth, containerWidth))
                        setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                showAllButton.setOnClickListener { onActionClick() }
                root.setOnClickListener { onActionClick() }
            }
        } else {
            // isInvisible keeps the slot's layout space, so the first product's width does not
            // change.
            binding.secondProductLayout.root.isInvisible = true
        }
    }

    override fun attachTo(item: ListItem) {
        if (item !is PricePairItem) return
        currentItem = item

        // The first product is cast to Product, while the second is passed through as it is, which
        // may be null.
        binding.firstProductLayout.bindCartActions(item.item.first as Product, onPlusClick,
            onMinusClick)
        binding.secondProductLayout.bindCartActions(item.item.second, onPlusClick,
            onMinusClick)

    }

    override fun detachFrom(item: ListItem) {
        if (item !is PricePairItem) return
        currentItem = item

        binding.firstProductLayout.bindFavorite(item.item.first as Product, onFavoriteClick)
        binding.secondProductLayout.bindFavorite(item.item.second, onFavoriteClick)
    }



}
