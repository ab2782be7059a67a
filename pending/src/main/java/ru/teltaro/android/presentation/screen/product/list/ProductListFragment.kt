package ru.teltaro.android.presentation.screen.product.list

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.product.adapter.ProductListAdapter
import app.analytics.AnalyticsTracker
import app.analytics.PerformanceTracer
import app.catalog.ui.ProductListFragmentArgs
import app.catalog.ui.ProductListUiState
import app.catalog.ui.ProductListViewModel
import app.util.quantityString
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
    BaseProductActionFragment<FragmentProductListBinding, ProductListUiState, ProductListEffect, ProductListViewModel>(R.layout.fragment_product_list) {

    /**
     * A new adapter is made on every onBindView, so each view gets its own adapter.
     */
    private var productAdapter: ProductListAdapter? = null

    val args by navArgs<ProductListFragmentArgs>()

    override val performanceTracer: PerformanceTracer by lazy { PerformanceTracer(this) }

    override val binding by viewBinding(FragmentProductListBinding::bind)

    override val viewModel: ProductListViewModel by viewModel { parametersOf(args.productListArgs) }

    private val stateAction: () -> Unit = { viewModel.reload() }

    private val signInAction: () -> Unit = { viewModel.openSignIn() }

    private val nameRequiredAction: () -> Unit = { viewModel.openNameInput() }

    /**
     * While the list sits at the bottom, every scroll callback fires this. So loadNextPage can be
     * called several times in a row.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!recyclerView.canScrollVertically(1)) {
                viewModel.loadNextPage()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is attached only while resumed, so a paused screen never requests pages.
        binding.productListView.removeOnScrollListener(onScrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.productListView.addOnScrollListener(onScrollListener)
    }

    override fun handleState() = stateAction

    override fun getNameRequiredAction() = nameRequiredAction

    override fun getSignInAction() = signInAction

    override fun onBindView(binding: FragmentProductListBinding, view: View) {
        AnalyticsTracker.trackSimpleEvent(analytics, "jump_from_search")
        // Runs in the view's lifecycle scope and is cancelled if the view is destroyed mid-load.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadProducts()
        }
        val toolbarTitle = when (val productListArgs = args.productListArgs) {
            is ProductListArgs.AllProducts -> getString(R.string.action_all_products)
            is ProductListArgs.Search -> productListArgs.query
            is ProductListArgs.Branded -> productListArgs.brand.title
            is ProductListArgs.SearchByActiveIngredients -> productListArgs.ingredients.joinToString(",")
            is ProductListArgs.ByAttribute -> productListArgs.title
        }
        // Sorting is offered only for all-products, search and branded lists.
        binding.sortTextView.isGone =
            args.productListArgs is ProductListArgs.SearchByActiveIngredients ||
            args.productListArgs is ProductListArgs.ByAttribute
        with(binding.productListToolbar) {
            title = toolbarTitle
            setOnBackClick { findNavController().popBackStack() }
            setOnSearchClick { viewModel.openSearch() }
        }
        with(binding) {
            sortTextView.setOnClickListener { viewModel.openSort() }
            filtersLayout.setOnClickListener { viewModel.openFilters() }
            productAdapter = ProductListAdapter(
                onProductClick = { viewModel.openProduct(it) },
                onFavoriteClick = { viewModel.toggleFavorite(it) },
                onPriceAlertClick = { viewModel.subscribePriceAlert(it) },
                onCategorySelected = { viewModel.openCategory(it) },
                onShoppingListSelected = { viewModel.addToShoppingList(it) },
                onAuthClick = { viewModel.openAuth() },
                onShowAdClick = ::showAdBottomSheet
            )
            productListView.adapter = productAdapter
        }
    }

    override suspend fun processEvent(state: ProductListUiState) {
        handleState(state)
        val foundProducts = state.foundProducts
        val allProductsRequested = state.allProductsRequested
        val foundCount = state.foundAllProductsCount
        with(binding) {
            // The subtitle uses the total count, not the loaded page size. Search-like lists get
            // the "found" prefix; all-products and branded lists show the count alone. An empty
            // list shows no subtitle.
            productListToolbar.subTitle = if (
                foundProducts.isNotEmpty() &&
                args.productListArgs.let { productListArgs ->
                    productListArgs is ProductListArgs.Search ||
                        productListArgs is ProductListArgs.SearchByActiveIngredients ||
                        productListArgs is ProductListArgs.ByAttribute
                }
            ) {
                // For example, foundCount 128 gives the hint, a space, then the plural form for
                // 128.
                getString(R.string.hint_found_products) + " " +
                    quantityString(requireContext(), R.plurals.products_count, foundCount, foundCount)
            } else if (
                foundProducts.isNotEmpty() &&
                (args.productListArgs is ProductListArgs.AllProducts ||
                    args.productListArgs is ProductListArgs.Branded)
            ) {
                quantityString(requireContext(), R.plurals.products_count, foundCount, foundCount)
            } else ""
            // Filters appear only after all products are requested, and never for all-products or
            // search lists.
            filtersLayout.isVisible = allProductsRequested &&
                args.productListArgs !is ProductListArgs.AllProducts &&
                args.productListArgs !is ProductListArgs.Search
            if (allProductsRequested) {
                val appliedFilters: Map<*, FilterItem> = state.appliedFilters
                filtersCountTextView.isGone = appliedFilters.isEmpty()
                filtersCountTextView.text = appliedFilters.size.toString()
                // Chips are rebuilt from scratch on each state so applied filters never duplicate.
                filtersChipGroup.removeAllViews()
                appliedFilters.entries.forEach { filter ->
                    LayoutInflater.from(context).inflate(R.layout.holder_chip, filtersChipGroup, false).apply {
                        this as Chip
                        text = filter.value.name
                        setOnCloseIconClickListener {
                            // The chip is removed right away instead of waiting for the next state
                            // to rebuild the group.
                            binding.filtersChipGroup.removeView(it)
                            viewModel.removeFilter(filter.key)
                        }
                        filtersChipGroup.addView(this)
                    }
                }
            }
            if (state.isLoading || state.query.isNotEmpty()) {
                skeletonLayout.showSkeleton()
                // This suspends processEvent, so the list submit below is held back 200 ms while
                // the skeleton shows.
                delay(200)
            } else {
                productListView.isGone = foundProducts.isEmpty()
                skeletonLayout.isGone = true
                skeletonLayout.hideSkeleton()
            }
        }
        // Submitted on every state, including while the skeleton is shown.
        productAdapter?.submitList(state.foundProducts)
    }

}
