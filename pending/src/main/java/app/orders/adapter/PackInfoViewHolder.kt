/*
 * Binds a product-pack row: a horizontal list of pack products with a tab strip kept in sync with
 * it through a TabListMediator. The constructor sets up the list once, with a shared view pool,
 * while each bind builds a new mediator for the current products. The three bound fields remember
 * the data observer, the adapter it is registered on, and the scroll and tab listeners. The next
 * bind uses them to detach the old mediator before attaching a new one, so a recycled holder never
 * drives the list from two mediators.
 */
package app.orders.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.BindingViewHolder
import listeners.ScrollForwarder
import mediator.TabListMediator
import numbers.NumberUtils
import observers.MediatorDataObserver
import observers.MediatorTabListener
import recycler.LocationHandlerHolder
import ru.teltaro.android.databinding.ItemProductPackInformationBinding
import tabs.PackTabConfigurator

/**
 * packProductsAdapter and sharedViewPool are attached once here and kept for every later bind.
 * Rows that share a pool can reuse each other's product views.
 */
class PackInfoViewHolder(
    val binding: ItemProductPackInformationBinding,
    packProductsAdapter: BindingListAdapter,
    sharedViewPool: RecyclerView.RecycledViewPool,
) : BindingViewHolder<Pair<Any?, List<Any?>?>, ItemProductPackInformationBinding>(
    binding,
) {

    /**
     * Set only when the list had an adapter at bind time, and cleared at the start of every bind.
     */
    private var boundDataObserver: MediatorDataObserver? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var boundScrollListener: ScrollForwarder? = null
    private var boundTabListener: MediatorTabListener? = null

    init {
        android.support.v4.media.session.a_2.o(binding)
        binding.apply {
            // A null context is passed, so this manager takes its context from the list it is
            // attached to.
            val manager = LinearLayoutManager(
                /* context = */ null,
                /* orientation = */ RecyclerView.HORIZONTAL,
                /* reverseLayout = */ false,
            )

            packInfoListView.adapter = packProductsAdapter
            packInfoListView.layoutManager = manager
            packInfoListView.setRecycledViewPool(sharedViewPool)
            LocationHandlerHolder(
                1
            ).attachTo(packInfoListView)
            // Nested scrolling is off, so horizontal drags on this list are not passed on to any
            // scrolling parent.
            packInfoListView.isNestedScrollingEnabled = false
            packInfoListView.setHasFixedSize(false)
        }
    }

    override fun bind(
        item: Pair<Any?, List<Any?>?>,
        isTranslucent: Boolean,
        onDataChanged: Function2<Pair<Any?, List<Any?>?>?, Pair<Any?, List<Any?>?>?, Unit>?,
    ) {
        val packProducts = item.second
        binding.apply {
            packInformationLayout.visibility = View.VISIBLE
            // The old observer and listeners are removed before new ones are made. Otherwise each
            // rebind would add another mediator reacting to the same list and tabs.
            boundDataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
            boundDataObserver = null
            observedAdapter = null
            boundScrollListener?.let { packInfoListView.removeOnScrollListener(it) }
            boundTabListener?.let { packTabLayout.removeOnTabSelectedListener(it) }

            // A null product list gives zero tabs rather than failing.
            val numberOfItems = NumberUtils.orZero(packProducts?.size)
            val tabConfigurator = PackTabConfigurator(packProducts, 2, binding)
            val mediator = TabListMediator(
                packInfoListView,
                packTabLayout,
                numberOfItems,
                tabConfigurator,
            )
            // The data observer is registered only when the list has an adapter. Without one, the
            // tabs are not refreshed by adapter changes.
            if (packInfoListView.adapter != null) {
                mediator.dataObserver = MediatorDataObserver(1, mediator)
                val adapter = packInfoListView.adapter!!
                adapter.registerAdapterDataObserver(mediator.dataObserver as MediatorDataObserver)
                boundDataObserver = mediator.dataObserver as MediatorDataObserver
                observedAdapter = adapter
            }
            // The listeners are stored as they are added, so the next bind can remove these exact
            // instances.
            boundScrollListener = ScrollForwarder(6, mediator).also { packInfoListView.addOnScrollListener(it) }
            boundTabListener = MediatorTabListener(1, mediator).also { packTabLayout.addOnTabSelectedListener(it) }
            // update runs only after the observer and listeners are wired, so the mediator's first
            // refresh happens with every link in place.
            mediator.update()
        }
    }

    companion object {
        const val LAYOUT_TYPE: Int = 0
    }
}
