/*
 * Renders a list of ListItem rows, mapping each item class to its own layout and view holder, and
 * hands the product callbacks to each holder when it is created. The layout resource id doubles as
 * the view type, so getItemViewType and onCreateViewHolder must list the same ids. A full bind
 * goes through ProductViewHolder2.setChecked, while count and favorites payloads take the lighter
 * attachTo and detachFrom paths. When a holder is attached, its products are passed to
 * onProductClick, and a list headed by a PricePairItem is trimmed to itemLimit when it is
 * submitted.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemCartProductBinding
import ru.teltaro.android.databinding.ItemDailyPairProductBinding
import ru.teltaro.android.databinding.ItemDailyProductBinding
import ru.teltaro.android.databinding.ItemPairCarouselProductBinding
import ru.teltaro.android.databinding.ItemPairProductBinding
import ru.teltaro.android.databinding.ItemProductBinding
import ru.teltaro.android.databinding.ItemSearchProductBinding
import ru.teltaro.android.domen.model.product.Product

/**
 * itemLimit caps carousel lists and is also passed to the daily-pair, carousel and pair holders;
 * isCompact and sortOrder reach only the cart holder, and pairSortOrder only the pair holder.
 */
class ProductListAdapter(
    private val onProductClick: (Product) -> Unit,
    private val onFavoritesClick: (Product) -> Unit,
    private val onCountIncrease: (Product) -> Unit,
    private val onCountDecrease: (Product) -> Unit,
    private val onCartClick: (Product) -> Unit,
    private val onPairClick: ((Product) -> Unit)? = null,
    private val onRemoveClick: ((Product) -> Unit)? = null,
    private val onCarouselClick: (() -> Unit)? = null,
    private val onDetailsClick: (Product) -> Unit,
    private val itemLimit: Int = 8,
    private val isCompact: Boolean = true,
    private val sortOrder: LayoutStyle = LayoutStyle.DEFAULT,
    private val pairSortOrder: LayoutStyle = LayoutStyle.DEFAULT,
    ) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ProductDiffCallback.INSTANCE as DiffUtil.ItemCallback<ListItem>) {

    /**
     * Read only when a holder is created, so a change reaches newly inflated daily-pair, carousel
     * and pair holders but not holders that were already built.
     */
    var layoutMode = 0

    /**
     * The Java callers' form: the nine callbacks and the mask of the arguments left at their
     * defaults (the list settings after them always are).
     */
    constructor(
        onProductClick: (Product) -> Unit, onFavoritesClick: (Product) -> Unit, onCountIncrease: (Product) -> Unit,
        onCountDecrease: (Product) -> Unit, onCartClick: (Product) -> Unit, onPairClick: ((Product) -> Unit)?,
        onRemoveClick: ((Product) -> Unit)?, onCarouselClick: (() -> Unit)?, onDetailsClick: (Product) -> Unit, mask: Int,
    ) : this(onProductClick, onFavoritesClick, onCountIncrease, onCountDecrease, onCartClick, onPairClick, onRemoveClick,
        onCarouselClick, onDetailsClick)

    /**
     * The returned layout id is the same value onCreateViewHolder switches on; an item of any
     * class not listed throws here, before any holder is made.
     */
    override fun getItemViewType(position: Int): Int {

        val item = this.getItem(position)

        return when(item) {
            is ProductChangedItem -> R.layout.item_daily_product
            is ProductItem -> R.layout.item_product
            is ProductPromoItem -> R.layout.item_search_product
            is CartSummaryItem -> R.layout.item_daily_pair_product
            is PricePairItem -> R.layout.item_pair_carousel_product
            is DiscountPairItem -> R.layout.item_pair_product
            is ProductBadgeItem -> R.layout.item_cart_product
            else -> throw RuntimeException("Unknown item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is cast to ProductViewHolder2, so a holder of any other class would throw
        // ClassCastException here and in the payload and attach paths.
        bindItem(holder as ProductViewHolder2, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as ProductViewHolder2

        // Only the first payload is checked: COUNT goes to attachTo and FAVORITES to detachFrom,
        // both skipping the full rebind; an empty payload list or any other first payload rebinds
        // the whole row.
        if (payloads.isNotEmpty() && payloads[0] == ProfileUpdateContinuation.COUNT) {
            holder.attachTo(getItem(position))
        } else if (payloads.isNotEmpty() && payloads[0] == ProfileUpdateContinuation.FAVORITES) {
            holder.detachFrom(getItem(position))
        } else {
            bindItem(holder, position)
        }
    }

    /**
     * Each holder receives only the callbacks its layout uses, and itemLimit and layoutMode are
     * passed in at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.item_daily_product -> {
                val binding = ItemDailyProductBinding.inflate(inflater, parent, false)
                DailyProductViewHolder(binding, onFavoritesClick, onCountDecrease, onCartClick, onDetailsClick)
            }
            R.layout.item_product -> {
                val binding = ItemProductBinding.inflate(inflater, parent, false)
                ProductViewHolder(binding, onFavoritesClick, onCountIncrease, onCountDecrease, onCartClick, onRemoveClick, onDetailsClick)
            }
            R.layout.item_daily_pair_product -> {
                val binding = ItemDailyPairProductBinding.inflate(inflater, parent, false)
                DailyPairViewHolder(binding, itemLimit, layoutMode, onFavoritesClick, onCountIncrease, onCountDecrease, onCartClick, onRemoveClick, onDetailsClick)
            }
            R.layout.item_pair_carousel_product -> {
                val binding = ItemPairCarouselProductBinding.inflate(inflater, parent, false)
                // This holder takes non-null callbacks, so a missing carousel or remove callback
                // is replaced with a no-op lambda.
                PairCarouselViewHolder(binding, itemLimit, layoutMode, onFavoritesClick, onCountIncrease, onCountDecrease, onCartClick, onCarouselClick ?: {}, onRemoveClick ?: {}, onDetailsClick)
            }
            R.layout.item_search_product -> {
                val binding = ItemSearchProductBinding.inflate(inflater, parent, false)
                SearchProductViewHolder(binding, onFavoritesClick, onCountDecrease, onPairClick)
            }
            R.layout.item_pair_product -> {
                val binding = ItemPairProductBinding.inflate(inflater, parent, false)
                PairProductViewHolder(binding, itemLimit, layoutMode, onFavoritesClick, onCountIncrease, onCountDecrease, onCartClick, onRemoveClick, onDetailsClick, pairSortOrder)
            }
            R.layout.item_cart_product -> {
                val binding = ItemCartProductBinding.inflate(inflater, parent, false)
                CartProductViewHolder(binding, onProductClick, onFavoritesClick, onCountIncrease, onCountDecrease, onRemoveClick, onPairClick, isCompact, sortOrder)
            }
            else -> throw RuntimeException("Unknown view type")
        }
    }

    // Reports every product shown by the attached holder
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as ProductViewHolder2
        // Pair items report their first product always and their second only when it is present,
        // then yield null so the final call below does not report them again; a pair without a
        // second product reports once.
        val product = when (val item = holder.getPresenter()) {
            is ProductPromoItem -> item.item
            is ProductItem -> item.item
            is CartSummaryItem -> {
                item.item.first.apply { onProductClick(this) }
                item.item.second?.apply { onProductClick(this) }
                null
            }
            is PricePairItem -> {
                item.item.first.apply { onProductClick(this) }
                item.item.second?.apply { onProductClick(this) }
                null
            }
            is DiscountPairItem -> {
                item.item.first.apply { onProductClick(this) }
                item.item.second?.apply { onProductClick(this) }
                null
            }
            is ProductChangedItem -> item.item
            // A cart row's holder sends its tap (the product's card) through onProductClick: no report.
            else -> null
        }
        product?.apply { onProductClick(this) }
    }

    private fun bindItem(holder: ProductViewHolder2, position: Int) {
        // The second argument marks the last row: with 5 items, only position 4 passes true.
        holder.setChecked(
            getItem(position),
            position == itemCount - 1,
        )
    }

    override fun submitList(list: MutableList<ListItem>?) {
        // Only the first entry decides the trim: with itemLimit 8, a 12-item list starting with a
        // PricePairItem is cut to its first 8, a list starting with any other item passes whole,
        // and null passes through as null.
        super.submitList(list?.let {
            // Carousel lists are limited to itemLimit entries
            if (list.firstOrNull() is PricePairItem) list.take(itemLimit) else list
        })
    }

    override fun submitList(list: MutableList<ListItem>?, commitCallback: Runnable?) {
        // This applies the same trimming as the one-argument form and hands commitCallback on
        // unchanged.
        super.submitList(list?.let {
            // Carousel lists are limited to itemLimit entries
            if (list.firstOrNull() is PricePairItem) list.take(itemLimit) else list
        }, commitCallback)
    }
}
