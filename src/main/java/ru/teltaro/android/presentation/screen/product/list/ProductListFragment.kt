/*
 * Shows a paged product list for one of several argument kinds: all products, a search query, a
 * brand, an ingredient list or a filter. bindView starts the load, picks the toolbar title from
 * the argument kind and builds the adapter with ProductListClickHandler callbacks. processEvent
 * then renders each state into the subtitle, filter chips, skeleton and list. Reaching the bottom
 * sends a PageEvent with the number of products already loaded, and the scroll listener is
 * attached only between onResume and onPause. Toolbar search and the base class's action getters
 * go through ProductListFunctions bound to this fragment.
 */
package ru.teltaro.android.presentation.screen.product.list

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.product.adapter.ListItem
import app.product.adapter.ProductListAdapter
import app.catalog.ui.PageEvent
import app.catalog.ui.EntrySelected
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.screen.product.details.showAdMarking
import app.analytics.AnalyticsTracker
import app.analytics.PerformanceTracer
import app.catalog.ui.AllProductsArgs
import app.catalog.ui.BrandArgs
import app.catalog.ui.FilterArgs
import app.catalog.ui.IngredientListArgs
import app.catalog.ui.ProductListClickHandler
import app.catalog.ui.ProductListClickListener
import app.catalog.ui.ProductListFragmentArgs
import app.catalog.ui.ProductListFunctions
import app.catalog.ui.QueryArgs
import app.catalog.ui.SortSelectionEvent
import app.catalog.ui.ProductListUiState
import app.catalog.ui.ProductListViewModel
import util.quantityString
import app.presentation.flow.BaseState
import kotlin.reflect.KProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentProductListBinding
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

class ProductListFragment :
    BaseProductActionFragment<FragmentProductListBinding, ProductListUiState, Any, ProductListViewModel>(R.layout.fragment_product_list) {

    /**
     * Stays null until bindView runs. Because processEvent uses a safe call, it skips submitting
     * any state that arrives before the adapter exists.
     */
    private var productAdapter: ProductListAdapter? = null

    val args by navArgs<ProductListFragmentArgs>()

    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "ProductListFragment") }

    val binding by viewBinding(FragmentProductListBinding::bind)

    val viewModel: ProductListViewModel by viewModel { parametersOf(args.args) }

    override val screenConfig: ProductListViewModel get() = viewModel

    private val stateAction: () -> Unit = { ProductListFunctions(this, 3).invoke() }

    private val signInAction: () -> Unit = { ProductListFunctions(this, 2).invoke() }

    private val nameRequiredAction: () -> Unit = { ProductListFunctions(this, 4).invoke() }

    /**
     * canScrollVertically(1) is false once the list cannot scroll further down. The page offset is
     * the current product count, so 40 loaded products send PageEvent(40).
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!recyclerView.canScrollVertically(1)) {
                viewModel.onEvent(PageEvent(viewModel.state.value.let { it as ProductListUiState }.foundProducts.size))
            }
        }
    }

    /**
     * Paired with onResume, so paging events are sent only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.productListView.removeOnScrollListener(onScrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.productListView.addOnScrollListener(onScrollListener)
    }

    override fun getDismissAction() = signInAction

    override fun getNameRequiredAction() = nameRequiredAction

    override fun getSignInAction() = stateAction

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) {
        AnalyticsTracker.trackSimpleEvent(primaryState, "jump_from_search")
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadProducts()
        }
        // Ingredients are joined with a bare comma, so ["salt", "sugar"] gives "salt,sugar". Any
        // other argument kind gets an empty title.
        val toolbarTitle = when (val productListArgs = args.args) {
            is AllProductsArgs -> getString(R.string.action_all_products)
            is QueryArgs -> productListArgs.query
            is BrandArgs -> productListArgs.brand.title
            is IngredientListArgs -> productListArgs.ingredients.joinToString(",")
            is FilterArgs -> productListArgs.title
            else -> ""
        }
        // Sorting is offered only for the all-products, query and brand lists.
        binding.sortTextView.isGone =
            args.args is IngredientListArgs ||
            args.args is FilterArgs
        with(binding.productListToolbar) {
            setTitle(toolbarTitle)
            setOnBackClick { findNavController().popBackStack() }
            setOnSearchClick { ProductListFunctions(this@ProductListFragment, 6).invoke() }
        }
        with(binding) {
            // The sort event carries a handler bound to this fragment, so the view model can call
            // back into it.
            sortTextView.setOnClickListener { viewModel.onEvent(SortSelectionEvent(ProductListClickHandler(this@ProductListFragment, 1))) }
            filtersLayout.setOnClickListener(ProductListClickListener(this@ProductListFragment, 1))
            // The adapter's callbacks are positional: the two nulls fill slots that this list does
            // not use.
            productAdapter = ProductListAdapter(
                ProductListClickHandler(this@ProductListFragment, 4) as (Product) -> Unit,
                ProductListClickHandler(this@ProductListFragment, 5) as (Product) -> Unit,
                ProductListClickHandler(this@ProductListFragment, 6) as (Product) -> Unit,
                ProductListClickHandler(this@ProductListFragment, 7) as (Product) -> Unit,
                ProductListClickHandler(this@ProductListFragment, 8) as (Product) -> Unit,
                null,
                ProductListClickHandler(this@ProductListFragment, 0) as (Product) -> Unit,
                null,
                { marking: Any? -> showAdMarking(this@ProductListFragment, marking) },
            )
            productListView.adapter = productAdapter
        }
    }

    override suspend fun processEvent(baseState: BaseState) {
        val state = baseState as ProductListUiState
        handleState(state)
        val foundProducts = state.foundProducts
        val allProductsRequested = state.showFilters
        val foundCount = state.foundAllProductsCount
        with(binding) {
            // The count shown is foundAllProductsCount, the total, not the size of the loaded
            // page. For example, a query with results and a total of 12 shows the found-products
            // hint, a space, and the plural string for 12. An empty page shows no subtitle.
            productListToolbar.setSubTitle(if (
                foundProducts.isNotEmpty() &&
                args.args.let { productListArgs ->
                    productListArgs is QueryArgs ||
                        productListArgs is IngredientListArgs ||
                        productListArgs is FilterArgs
                }
            ) {
                getString(R.string.hint_found_products) + " " +
                    quantityString(requireContext(), R.plurals.products_count, foundCount, foundCount)
            } else if (
                foundProducts.isNotEmpty() &&
                (args.args is AllProductsArgs ||
                    args.args is BrandArgs)
            ) {
                quantityString(requireContext(), R.plurals.products_count, foundCount, foundCount)
            } else "")
            // The filter bar appears only when the state asks for filters and the list is neither
            // all products nor a query.
            filtersLayout.isVisible = allProductsRequested &&
                args.args !is AllProductsArgs &&
                args.args !is QueryArgs
            // The chips are rebuilt from scratch on every state, so applied filters never pile up
            // as duplicates. The badge is hidden when no filters are applied and otherwise shows
            // their count.
            if (allProductsRequested) {
                val appliedFilters = state.appliedFilters as Map<*, FilterItem>
                filtersCountTextView.isGone = appliedFilters.isEmpty()
                filtersCountTextView.text = appliedFilters.size.toString()
                filtersChipGroup.removeAllViews()
                appliedFilters.entries.forEach { filter ->
                    LayoutInflater.from(context).inflate(R.layout.holder_chip, filtersChipGroup, false).apply {
                        this as Chip
                        text = filter.value.name
                        // The chip is removed at once. The view model then gets the whole map
                        // entry, and the next state rebuilds the chip group anyway.
                        setOnCloseIconClickListener {
                            binding.filtersChipGroup.removeView(it)
                            viewModel.onEvent(EntrySelected(filter))
                        }
                        filtersChipGroup.addView(this)
                    }
                }
            }
            // While loading, this coroutine pauses for 200 ms after showing the skeleton, so the
            // adapter update below is delayed too. The list's visibility is left as it was.
            if (state.isLoading) {
                skeletonLayout.showSkeleton()
                delay(200)
            } else {
                // An empty result hides the RecyclerView completely, not just its rows.
                productListView.isGone = foundProducts.isEmpty()
                skeletonLayout.isGone = true
                skeletonLayout.hideSkeleton()
            }
        }
        // A fresh copy is submitted so the adapter never gets the state's own list instance.
        productAdapter?.submitList((state.foundProducts as List<ListItem>).toMutableList())
    }

    companion object {
        /** Read by the list's Java click handlers (a leftover of its property delegates). */
        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<KProperty<*>>()
    }
}
