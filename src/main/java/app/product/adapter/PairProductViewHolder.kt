/*
 * Shows two products side by side in one list row, each in its own ItemProductBinding card inside
 * an ItemPairProductBinding. When layoutStyle is MIN_ORDER, the init block restyles both cards
 * once at construction: a fixed height, a container pinned to the bottom for the price and cart
 * controls, tighter text styling and a hidden favorite icon. setChecked binds both products and
 * their vendor text, attachTo rebinds cart actions and detachFrom rebinds favorites. attachTo and
 * detachFrom store the item in currentItem, which getPresenter returns, and all three methods
 * ignore items that are not DiscountPairItem.
 */
package app.product.adapter

import android.content.res.ColorStateList
import android.graphics.text.LineBreaker
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.util.applyLineHeight
import app.util.dp
import app.util.spToPx
import kotlin.math.roundToInt
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemPairProductBinding
import ru.teltaro.android.databinding.ItemProductBinding
import ru.teltaro.android.domen.model.product.Product

/**
 * spanCount and maxSpan are read only in setChecked, to decide whether the second card is shown
 * when the row is checked.
 */
internal class PairProductViewHolder(
    val binding: ItemPairProductBinding,
    val spanCount: Int,
    val maxSpan: Int,
    val onItemClick: (Product) -> Unit,
    val onFavoriteClick: (Product) -> Unit,
    val onPlusClick: (Product) -> Unit,
    val onMinusClick: (Product) -> Unit,
    val onSelectClick: ((Product) -> Unit)?,
    val onAdClick: (Product) -> Unit,
    val layoutStyle: LayoutStyle
) : BaseProductViewHolder(binding.root) {

    /**
     * Stays null until attachTo or detachFrom receives a DiscountPairItem.
     */
    private var currentItem: ListItem? = null

    init {
        // The restyling runs only here, so a holder built with another style keeps its inflated
        // layout. Because it moves views between parents, it must run once per holder and never
        // again on rebind.
        if (layoutStyle == LayoutStyle.MIN_ORDER) {
            val density = binding.root.resources.displayMetrics.density

            (binding.root.layoutParams as? MarginLayoutParams)?.setMargins(0, 0, 0, 0)
            // Pixel values come from density, so the padding is uneven. For example, at density
            // 2.75 left is 8*2.75=22px and right is 19*2.75=52.25, which rounds to 52px.
            binding.root.updatePadding(
                left = (8 * density).roundToInt(),
                right = (19 * density).roundToInt(),
                top = 0,
                bottom = 0
            )

            // ---- Product layouts ----

            listOf(binding.firstProductLayout, binding.secondProductLayout).forEachIndexed { index, productBinding ->
                productBinding.root.layoutParams.height = (307 * density).roundToInt()
                (productBinding.root.layoutParams as? MarginLayoutParams)?.setMargins(
                    0, 0, if (index == 0) (8 * density).roundToInt() else 0, 0
                )
                // A stroke width of zero removes the card outline in this style.
                productBinding.root.strokeWidth = 0

                val inner = productBinding.itemProductLayout

                // The cast assumes the inner layout sits directly in a FrameLayout and throws
                // ClassCastException otherwise.
                val parentFrame = inner.parent as FrameLayout
                // The frame fills the 307dp card, so the Gravity.BOTTOM container added below
                // lines up with the card's bottom edge.
                parentFrame.layoutParams.height = MATCH_PARENT

                // Bottom padding is zero because the moved controls get their 12dp bottom inset
                // from bottomContainer instead.
                inner.updatePadding(
                    left = 12.dp(density),
                    right = 12.dp(density),
                    top = 12.dp(density),
                    bottom = 0
                )

                val bottomContainer = LinearLayout(inner.context).apply {
                    orientation = LinearLayout.VERTICAL
                    updatePadding(
                        left = 12.dp(density),
                        right = 12.dp(density),
                        top = 0,
                        bottom = 12.dp(density)
                    )
                }

                // Price and cart controls move into a container pinned to the bottom of the card
                val priceViewBinding = productBinding.priceLayout

                val viewsToMove = listOf(
                    priceViewBinding,
                    productBinding.buyButton,
                    productBinding.selectAnalogButton,
                    productBinding.cartActionLayout.root
                )
                // Each view must be removed from inner before addView, because adding a view that
                // already has a parent throws IllegalStateException. The new params reset width to
                // MATCH_PARENT and height to WRAP_CONTENT, and the margin and height at the end of
                // init are set on top of them.
                viewsToMove.forEach { view ->
                    inner.removeView(view)
                    bottomContainer.addView(view, LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ))
                }

                // The container overlays the frame, so price and buttons stay at the bottom
                // however tall the name and image area is.
                parentFrame.addView(bottomContainer,
                    FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))

                // ---- Image & labels ----
                val imageLayout = productBinding.imageLayout

                (imageLayout.imageView.layoutParams as MarginLayoutParams).topMargin = 0

                val prescriptionParent = productBinding.prescriptionView.parent as ViewGroup
                // The parent's params must be LinearLayout.LayoutParams. The -4dp top margin pulls
                // the 12dp prescription row up toward the image.
                prescriptionParent.updateLayoutParams<LinearLayout.LayoutParams> {
                    this.height = 12.dp(density)
                    topMargin = (-4).dp(density)
                    bottomMargin = 0
                }

                productBinding.prescriptionView.layoutParams.height = 12.dp(density)

                productBinding.adText.layoutParams.height = 12.dp(density)

                productBinding.nameView.apply {
                    typeface = ResourcesCompat.getFont(productBinding.root.context, R.font.manrope_regular)
                    letterSpacing = 0.02f
                    includeFontPadding = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    // The simple break strategy does not rebalance line breaks, so text fills each
                    // line before wrapping.
                    breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
                }

                productBinding.vendorView.apply {
                    breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
                }

                // The same 16.12sp line height is used for name and vendor, so both texts share
                // one line rhythm.
                productBinding.nameView.applyLineHeight(productBinding.spToPx(16.12f))

                productBinding.vendorView.applyLineHeight(productBinding.spToPx(16.12f))

                productBinding.priceView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    includeFontPadding = false
                    applyLineHeight(productBinding.spToPx(24.66f))
                    // minHeight matches the line height, so the price row keeps at least one line
                    // of height.
                    minHeight = productBinding.spToPx(24.66f)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // The icon is hidden again in bindVendorInfo after each bind, so it stays hidden
                // whatever bindProduct sets.
                imageLayout.favoriteImageView.apply {
                    visibility = View.GONE
                }

                (imageLayout.topLabelsLayout.layoutParams as MarginLayoutParams).topMargin = 0

                val labelsView: RecyclerView = imageLayout.labelsView
                // The listener is added once per card. RecyclerView calls it for every label child
                // as it attaches, including children created or recycled later.
                labelsView.addOnChildAttachStateChangeListener(
                    TextStyleApplier(density)
                )

                // ---- Misc ----
                productBinding.regularPriceView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }

                // A single ColorStateList is built per card and used as the buy button tint.
                val bgColor = ColorStateList.valueOf(
                    productBinding.root.context.getColor(R.color.theme_green_main)
                )

                productBinding.buyButton.apply {
                    text = productBinding.root.context.getString(R.string.btn_add_cart)
                    backgroundTintList = bgColor
                    cornerRadius = 16.dp(density)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }

                listOf(
                    productBinding.buyButton,
                    productBinding.selectAnalogButton,
                    productBinding.cartActionLayout.root
                ).forEach {
                    (it.layoutParams as MarginLayoutParams).topMargin = 4.dp(density)
                    // All three bottom controls get the same 32dp height and 4dp top gap, so
                    // switching between them keeps the card's bottom area the same size.
                    it.layoutParams.height = 32.dp(density)
                }
            }
        }
    }

    /**
     * The first product is always bound. The second is bound only when it exists and either the
     * row is unchecked or spanCount * 2 > maxSpan.
     */
    override fun setChecked(item: ListItem, checked: Boolean) {
        if (item !is DiscountPairItem) {
            return
        }

        with(binding) {
            firstProductLayout.bindProduct(
                item = item.item.first,
                onItemClick = onItemClick,
                onFavoriteClick = onFavoriteClick,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
                onSelectClick = onSelectClick,
                onAdClick = onAdClick,
            )

            firstProductLayout.bindVendorInfo(item.item.first)

            when {
                // For example, with a second product present and checked true, spanCount 3 with
                // maxSpan 4 gives 6 > 4, so the card is bound; spanCount 2 with maxSpan 4 gives 4
                // > 4, which is false, so the card is hidden.
                item.item.second != null && (!checked || spanCount * 2 > maxSpan) -> {
                    item.item.second?.let {
                        secondProductLayout.bindProduct(
                            item = it,
                            onItemClick = onItemClick,
                            onFavoriteClick = onFavoriteClick,
                            onPlusClick = onPlusClick,
                            onMinusClick = onMinusClick,
                            onSelectClick = onSelectClick,
                            onAdClick = onAdClick
                        )

                        secondProductLayout.bindVendorInfo(it)
                    }
                }

                else -> {
                    // INVISIBLE keeps the card's space, so the first card keeps its half-row width
                    // instead of stretching.
                    secondProductLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getPresenter(): ListItem? {
        return currentItem
    }

    override fun attachTo(item: ListItem) {
        if (item !is DiscountPairItem) return

        currentItem = item
        with(binding) {
            // The cast is done again after assignment because currentItem is a mutable property,
            // so it cannot be smart-cast.
            firstProductLayout.bindCartActions(
                product = (currentItem as DiscountPairItem).item.first,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
            )

            // item.second may be null here; it is passed through as is.
            secondProductLayout.bindCartActions(
                product = (currentItem as DiscountPairItem).item.second,
                onPlusClick = onPlusClick,
                onMinusClick = onMinusClick,
            )
        }
    }

    override fun detachFrom(item: ListItem) {
        if (item !is DiscountPairItem) return

        // detachFrom also overwrites currentItem, so getPresenter returns whichever item was
        // passed last.
        currentItem = item
        with(binding) {
            firstProductLayout.bindFavorite(
                product = (currentItem as DiscountPairItem).item.first,
                onFavoriteClick = onFavoriteClick
            )
            secondProductLayout.bindFavorite(
                product = (currentItem as DiscountPairItem).item.second,
                onFavoriteClick = onFavoriteClick
            )
        }
    }

    fun ItemProductBinding.bindVendorInfo(product: Product) {
        // Vendor text is shown only in MIN_ORDER; other styles leave vendorView as it is.
        if (layoutStyle != LayoutStyle.MIN_ORDER) return

        // Values are trimmed and blank ones dropped. For example, " Italy " and "" give "Italy",
        // and "Italy" and "VendorX" give "Italy, VendorX". If both are blank, the text is empty
        // and the view is hidden.
        val vendorText = listOf(
            product.country,
            product.vendor
        )
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(", ")

        vendorView.apply {
            isVisible = vendorText.isNotEmpty()
            text = vendorText
        }

        imageLayout.favoriteImageView.apply {
            visibility = View.GONE
        }

        // post queues the NameLinesUpdater on the UI thread, so it runs after this bind returns
        // rather than during it; this card and 0 are passed to it.
        priceLayout.post(NameLinesUpdater(this, 0))
    }
}
