/*
 * Renders one cart product row: image, name, prices, favorite toggle, cart error, prescription
 * badge, quantity controls and analogs link, forwarding every tap to the constructor callbacks
 * with the bound Product. The MIN_ORDER style reshapes the layout once in init. setChecked
 * performs the full bind, attachTo refreshes only the count, prices and plus/minus controls, and
 * detachFrom refreshes only the favorite toggle. Each of the three ignores items that are not a
 * ProductBadgeItem and otherwise stores the item in currentItem, which getPresenter returns. Price
 * and discount text come from the shared bindPrices helper, so both bind paths format them
 * identically.
 */
package app.product.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import java.math.RoundingMode
import kotlin.math.roundToInt
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemCartProductBinding
import ru.teltaro.android.domen.model.product.Product

class CartProductViewHolder(
    private val binding: ItemCartProductBinding,
    private val onItemClick: (Product) -> Unit,
    private val onFavoriteClick: (Product) -> Unit,
    private val onPlusClick: (Product) -> Unit,
    private val onMinusClick: (Product) -> Unit,
    private val onRemoveClick: ((Product) -> Unit)?,
    private val onAnalogsClick: ((Product) -> Unit)?,
    private val showFavorite: Boolean,
    layoutStyle: LayoutStyle,
) : ProductViewHolder2(binding.root) {

    /**
     * Stays null until the first ProductBadgeItem is bound, so getPresenter returns null before
     * that.
     */
    private var currentItem: ListItem? = null

    init {
        // Applied once per holder, because the layout style is fixed at construction. A recycled
        // holder never switches back to the default geometry.
        if (layoutStyle == LayoutStyle.MIN_ORDER) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, 0)
                // Row height is 139 dp. The compact controls below sit at a 99 dp top margin with
                // a 40 dp height, so their bottom edge meets the row's bottom (99 + 40 = 139).
                height = binding.dpToPx(139)
            }
            binding.root.setPadding(0, 0, 0, 0)
            binding.imageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }
            binding.imageView.background = null
            binding.imageView.setPadding(0, 0, 0, 0)
            binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.nameView.maxLines = 2
            binding.nameView.ellipsize = TextUtils.TruncateAt.END
            // The cart controls and the analogs link get the same 120×40 dp box at the same top
            // offset. The bind logic shows at most one of them for an in-stock item.
            styleCompactView(binding.cartActionLayout, binding)
            styleCompactView(binding.analogsView, binding)
            // Re-anchors the remove button to the parent's start at 88 dp, level with the compact
            // controls. Its constraints to the previous sibling and to the bottom are cleared so
            // the new anchors take effect.
            binding.removeImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = binding.dpToPx(48)
                height = binding.dpToPx(40)
                marginStart = binding.dpToPx(88)
                topMargin = binding.dpToPx(99)
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            binding.removeImageView.setPadding(
                binding.dpToPx(12),
                binding.dpToPx(8),
                binding.dpToPx(12),
                binding.dpToPx(8),
            )
            // Point view moves below the cart controls, aligned to the parent's end
            binding.pointView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = binding.dpToPx(4)
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = binding.cartActionLayout.id
            }
        }
    }

    override fun getPresenter(): ListItem? = currentItem

    override fun setChecked(item: ListItem?, isScrolling: Boolean) {
        // Any other item type leaves the views and currentItem untouched.
        val productBadgeItem = item as? ProductBadgeItem ?: return

        currentItem = productBadgeItem
        val product = productBadgeItem.item
        val context = binding.root.context

        binding.imageView.loadProductImageSafe(
            imageUrl = product.images.firstOrNull(),
            placeholderRes = R.drawable.ic_tab_catalog,
            corner = 4,
        )

        bindPrices(binding, product)
        binding.nameView.text = product.name
        binding.favoriteImageView.isSelected = product.isFavorite
        binding.favoriteImageView.isVisible = showFavorite
        binding.favoriteImageView.setOnClickListener {
            onFavoriteClick(product)
        }

        binding.removeImageView.setOnClickListener {
            // With a null onRemoveClick the button stays clickable but does nothing.
            onRemoveClick?.invoke(product)
        }

        // An empty cartError string means the quantity is valid. Any text both shows the error and
        // hides the prescription badge and cart controls.
        val isCorrectCountInCart = product.cartError.isEmpty()

        binding.errorView.isVisible = !isCorrectCountInCart
        binding.errorView.text = product.cartError

        // The badge shows if the product needs a prescription or carries a label whose title
        // equals the localized prescription string. The label check treats a null labels list as
        // false.
        binding.prescriptionView.isVisible = (product.needPrescription || product.labels?.any { it.title == context.getString(R.string.product_item_MustBePrescribed) } == true) &&
                product.inStock &&
                isCorrectCountInCart

        // During a full bind the controls hide whenever there is a cart error or the product is
        // out of stock.
        binding.cartActionLayout.isVisible = isCorrectCountInCart && product.inStock

        binding.countView.text = product.countInCart.toString()

        binding.minusImageView.setOnClickListener {
            onMinusClick(product)
        }

        // Disabling the plus button stops taps at the limit while keeping the current count
        // visible.
        binding.plusImageView.isEnabled = !product.isCartOrderQuantityLimitReached

        binding.plusImageView.setOnClickListener {
            onPlusClick(product)
        }

        // Hidden on every full bind, whatever the layout style.
        binding.pointView.isVisible = false

        // Analogs are offered only as an alternative: when analogs exist and the product either
        // has a cart error or is out of stock.
        binding.analogsView.isVisible = product.analogsExist && (!isCorrectCountInCart || !product.inStock)
        binding.analogsView.setOnClickListener {
            onAnalogsClick?.invoke(product)
        }

        // The tap is forwarded only while the row is VISIBLE.
        binding.root.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                onItemClick(product)
            }
        }
    }

    override fun attachTo(item: ListItem?) {
        val itemBadgeItem = item as? ProductBadgeItem ?: return
        currentItem = itemBadgeItem
        val product = itemBadgeItem.item
        // Unlike setChecked, this ignores cartError and hides the controls when the cart count is
        // zero. Example: count 0 and in stock gives hidden here, but visible after setChecked if
        // cartError is empty.
        binding.cartActionLayout.isVisible = product.countInCart != 0 && product.inStock
        binding.countView.text = product.countInCart.toString()
        bindPrices(binding, product)

        binding.minusImageView.setOnClickListener { v: View ->
            onMinusClick(product)
        }
        binding.plusImageView.isEnabled = !product.isCartOrderQuantityLimitReached

        binding.plusImageView.setOnClickListener { v: View ->
            onPlusClick(product)
        }
    }

    override fun detachFrom(item: ListItem?) {
        val itemBadgeItem = item as? ProductBadgeItem ?: return
        currentItem = itemBadgeItem
        val product = itemBadgeItem.item
        binding.favoriteImageView.isVisible = showFavorite
        binding.favoriteImageView.isSelected = product.isFavorite
        binding.favoriteImageView.setOnClickListener { v: View ->
            onFavoriteClick(product)
        }
    }

    private companion object {
        /**
         * Used as the decimal scale for rounding the old price to whole units.
         */
        private const val DEFAULT_ZERO = 0

        private fun styleCompactView(view: View, binding: ItemCartProductBinding) {
            view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = binding.dpToPx(120)
                height = binding.dpToPx(40)
                marginEnd = 0
                topMargin = binding.dpToPx(99)
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }

        /**
         * Shared by setChecked and attachTo. It needs only the binding and the product, which is
         * why it lives in the companion.
         */
        fun bindPrices(binding: ItemCartProductBinding, product: Product) {
            val context = binding.root.context
            binding.discountView.isVisible = product.hasVisiblePrice && product.hasVisibleDiscount

            // Example: "-15,5%" becomes "-15.5", then abs 15.5, rounded HALF_UP to 16, giving
            // "16%". An unparseable "ab12c" yields "12", with no percent sign added.
            val discountText = product.discount
            // Falls back to the digits of the raw discount when it does not parse as a number
            binding.discountView.text = context.getString(
                R.string.product_discount_value,
                discountText.trim().removeSuffix("%").replace(',', '.').toBigDecimalOrNull()
                    ?.abs()?.setScale(0, RoundingMode.HALF_UP)?.toPlainString()?.let { "$it%" }
                    ?: discountText.filter(Char::isDigit),
            )

            val lineItemPrices = if (product.hasVisiblePrice) {
                // A zero or negative cart count is priced as one unit. Example: actualPrice 250
                // with count 3 gives 750, and with count 0 gives 250.
                val lineQuantity = product.countInCart.coerceAtLeast(1).toBigDecimal()

                // Precomputed cart line totals win in this order: the "from" total, then the sale
                // total, then the regular total. Only when all are null is the unit price
                // multiplied locally.
                val mainPrice = product.cartLineTotalPriceFrom?.formatFrom()
                    ?: product.cartLineTotalSalePrice?.formatWithCurrency()
                    ?: product.cartLineTotalRegularPrice?.formatWithCurrency()
                    ?: if (product.isPriceFrom) {
                        product.actualPrice.multiply(lineQuantity).formatFrom()
                    } else {
                        product.actualPrice.multiply(lineQuantity).formatWithCurrency()
                    }

                // The old price prefers the precomputed regular line total and is rounded HALF_UP
                // to whole units, e.g. 1199.50 becomes 1200.
                val oldPrice = if (product.hasVisibleOldPrice) {
                    (product.cartLineTotalRegularPrice ?: product.regularPrice.multiply(lineQuantity))
                        .setScale(DEFAULT_ZERO, RoundingMode.HALF_UP)
                        .formatWithCurrency()
                } else {
                    null
                }

                CartLinePrice(mainPrice, oldPrice)
            } else {
                CartLinePrice(null, null)
            }

            // Each price view is hidden rather than left empty when its text is null, so a product
            // without a visible price shows neither.
            binding.priceView.isVisible = lineItemPrices.main != null
            binding.priceView.text = lineItemPrices.main.orEmpty()
            binding.regularPriceView.isVisible = lineItemPrices.old != null
            binding.regularPriceView.text = lineItemPrices.old.orEmpty()
        }

        /**
         * Rounds to the nearest pixel. Example: 139 dp at density 2.75 is 382.25, which gives 382
         * px.
         */
        private fun ItemCartProductBinding.dpToPx(dp: Int): Int {
            return (dp * root.resources.displayMetrics.density).roundToInt()
        }
    }
}

/**
 * Holds the formatted line price and optional old price. Null in either field hides the matching
 * view.
 */
private class CartLinePrice(
    val main: String?,
    val old: String?,
)
