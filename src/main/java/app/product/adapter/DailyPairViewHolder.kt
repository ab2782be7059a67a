/*
 * Fills two product layouts of one list row from a pair held by a CartSummaryItem, routing all
 * taps to the constructor callbacks. setChecked does the full bind and may skip the second product
 * while scrolling. attachTo refreshes only the cart actions, and detachFrom refreshes only the
 * favorite state. Each of the three ignores other item types and otherwise stores the item in
 * currentItem for getPresenter.
 */
package app.product.adapter

import androidx.core.view.isInvisible
import ru.teltaro.android.databinding.ItemDailyPairProductBinding
import ru.teltaro.android.databinding.ItemProductBinding
import ru.teltaro.android.domen.model.product.Product

open class DailyPairViewHolder(
    binding: ItemDailyPairProductBinding,
    private val columnCount: Int,
    private val threshold: Int,
    private val onItemClick: (Product) -> Unit,
    private val onFavoriteClick: (Product) -> Unit,
    private val onPlusClick: (Product) -> Unit,
    private val onMinusClick: (Product) -> Unit,
    private val onSecondaryClick: ((Product) -> Unit)?,
    private val onAdClick: (Product) -> Unit,
) : ProductViewHolder2(binding.root) {
    /**
     * Kept as a private property because the constructor parameter is not a val.
     */
    private val binding: ItemDailyPairProductBinding = binding

    private var currentItem: ListItem? = null

    override fun getPresenter(): ListItem? = currentItem

    override fun setChecked(item: ListItem?, isScrolling: Boolean) {
        if (item is CartSummaryItem) {
            currentItem = item

            // The first element is cast with as Product, so a non-Product value there throws
            // ClassCastException.
            bindProduct(
                productLayout = binding.firstProductLayout,
                product = item.item.first as Product,
                onItemClick = onItemClick,
                onFavoriteClick = onFavoriteClick,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
                onSecondaryClick = onSecondaryClick,
                onAdClick = onAdClick,
            )

            // While not scrolling, a present second product is always bound.
            if (!isScrolling && item.item.second != null) {
                bindProduct(
                    productLayout = binding.secondProductLayout,
                    product = item.item.second as Product,
                    onItemClick = onItemClick,
                    onFavoriteClick = onFavoriteClick,
                    onPlusClick = onPlusClick,
                    onMinusClick = onMinusClick,
                    onSecondaryClick = onSecondaryClick,
                    onAdClick = onAdClick,
                )
            } else if (isScrolling && item.item.second != null && columnCount * 2 > threshold) {
                bindProduct(
                    productLayout = binding.secondProductLayout,
                    product = item.item.second as Product,
                    onItemClick = onItemClick,
                    onFavoriteClick = onFavoriteClick,
                    onPlusClick = onPlusClick,
                    onMinusClick = onMinusClick,
                    onSecondaryClick = onSecondaryClick,
                    onAdClick = onAdClick,
                )
            } else {
                // Reached when there is no second product, or when scrolling skips it. isInvisible
                // keeps the layout's space, so the first product does not shift.
                binding.secondProductLayout.root.isInvisible = true
            }
        }
    }

    override fun attachTo(item: ListItem?) {
        if (item is CartSummaryItem) {
            currentItem = item

            bindCartActions(
                productLayout = binding.firstProductLayout,
                product = item.item.first as Product,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
            )

            // The second element is cast with as Product?, so null passes through to
            // bindCartActions for a row with only one product.
            bindCartActions(
                productLayout = binding.secondProductLayout,
                product = item.item.second as Product?,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
            )
        }
    }

    override fun detachFrom(item: ListItem?) {
        if (item is CartSummaryItem) {
            currentItem = item

            bindFavorite(
                productLayout = binding.firstProductLayout,
                product = item.item.first as Product,
                onFavoriteClick = onFavoriteClick,
            )

            // The same nullable cast as in attachTo: a missing second product is passed as null.
            bindFavorite(
                productLayout = binding.secondProductLayout,
                product = item.item.second as Product?,
                onFavoriteClick = onFavoriteClick,
            )
        }
    }
}
