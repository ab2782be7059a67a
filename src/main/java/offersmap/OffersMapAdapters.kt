/*
 * Feeds the offers sheet's lists: pharmacy rows, a one-row load-more footer, and address
 * suggestions. The row and suggestion adapters are ListAdapters, so each submitted list is diffed
 * and only the changed rows are bound again. The footer keeps its own two flags, and update turns
 * each change of them into the matching insert, remove or change notice. Taps go out through the
 * callbacks passed in, carrying the bound item.
 */
package offersmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.teltaro.android.databinding.ItemOffersLoadMoreBinding
import ru.teltaro.android.databinding.ItemOffersPharmacyBinding
import ru.teltaro.android.databinding.ItemOffersSearchSuggestionBinding
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.outlets.PharmacyInfo
import views.setOnSafeClickListener

/** The offers list's pharmacies: name, address, distance; a row or its button picks the pharmacy's card. */
class OutletsAdapter(private val spacings: OutletListSpacings, private val onClick: (Any) -> Unit) :
    ListAdapter<PharmacyInfo, OutletsAdapter.Holder>(object : DiffUtil.ItemCallback<PharmacyInfo>() {
        /**
         * Rows are matched by pharmacy id, so a pharmacy whose fields changed is rebound in place
         * instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PharmacyInfo, newItem: PharmacyInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PharmacyInfo, newItem: PharmacyInfo) = oldItem == newItem
    }) {
    /** The rows' prices drawn highlighted (an applied promocode). */
    var highlightPrices = false

    class Holder(val binding: ItemOffersPharmacyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOffersPharmacyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.titleView.text = item.title
        binding.addressView.text = item.address
        /**
         * A distance of zero or less hides the label.
         */
        binding.distanceView.isVisible = item.distance > 0
        /**
         * Distances of 1000 m and more are shown in kilometres with one decimal, 1530 gives "1.5
         * км"; shorter ones stay whole metres, 800 gives "800 м".
         */
        binding.distanceView.text = if (item.distance >= 1000) "%.1f км".format(item.distance / 1000.0) else "${item.distance} м"
        /**
         * Only the last row goes without a divider.
         */
        binding.itemDivider.isVisible = position < itemCount - 1
        /**
         * The listeners are set again on each bind so their closures hold the item now at this
         * position, not one from a recycled row.
         */
        binding.root.setOnSafeClickListener { onClick(item) }
        binding.selectButtonHitArea.setOnSafeClickListener { onClick(item) }
    }
}

/** The list's footer: "show more" while there are more pages, a progress while one loads. */
class OutletsFooterAdapter(private val loadMore: () -> Any?) : RecyclerView.Adapter<OutletsFooterAdapter.Holder>() {
    private var canLoadMore = false
    private var loading = false

    class Holder(val binding: ItemOffersLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /** The footer shows when there are more pages or one is loading. */
    fun update(canLoadMore: Boolean, loading: Boolean) {
        /**
         * The old visibility is read before the fields are overwritten; comparing it with the new
         * one picks the notice, e.g. false/false to true/false inserts the row, and true/false to
         * false/false removes it.
         */
        val shown = this.canLoadMore || this.loading
        this.canLoadMore = canLoadMore
        this.loading = loading
        val show = canLoadMore || loading
        when {
            !shown && show -> notifyItemInserted(0)
            shown && !show -> notifyItemRemoved(0)
            // While shown, any change rebinds the row so the button and progress swap.
            show -> notifyItemChanged(0)
        }
    }

    /**
     * Must agree with update's show rule, or RecyclerView sees a count that does not match the
     * notices.
     */
    override fun getItemCount() = if (canLoadMore || loading) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOffersLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Loading hides the button, so a second page cannot be asked for until this one ends.
        holder.binding.showMorePharmaciesButton.isVisible = !loading
        holder.binding.showMorePharmaciesProgress.isVisible = loading
        holder.binding.showMorePharmaciesButton.setOnSafeClickListener { loadMore() }
    }
}

/** The search overlay's address suggestions; a tap chooses one. */
class SearchSuggestionAdapter(private val onClick: (Any) -> Unit) :
    ListAdapter<ItemPlace, SearchSuggestionAdapter.Holder>(object : DiffUtil.ItemCallback<ItemPlace>() {
        /**
         * Places match only when equal in every field, so a changed suggestion is removed and
         * inserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: ItemPlace, newItem: ItemPlace) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ItemPlace, newItem: ItemPlace) = oldItem == newItem
    }) {
    class Holder(val binding: ItemOffersSearchSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOffersSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val place = getItem(position)
        /**
         * A blank address falls back to the non-blank parts of name and region: name "Tver", blank
         * region gives "Tver".
         */
        holder.binding.suggestionTitle.text = place.address.ifBlank { listOf(place.name, place.region).filter { it.isNotBlank() }.joinToString(", ") }
        holder.binding.suggestionDivider.isVisible = position < itemCount - 1
        holder.binding.root.setOnSafeClickListener { onClick(place) }
    }
}
