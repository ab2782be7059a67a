/*
 * Base for the category product-list screens: it turns CategoryUiState updates into the skeleton,
 * product count, sort label, filter chips and product rows, and feeds scroll positions back as
 * paging events. A subclass supplies bindLayout, which bindView runs before any shared wiring.
 * States enter through processEvent and then handleState, which first lets the product-action part
 * react and then redraws this screen. The scroll listener is attached only between onStart and
 * onStop, and the adapter is detached when the view is destroyed.
 */
package ru.teltaro.android.presentation.screen.category.base

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.navigation.NavigationHelper
import app.product.adapter.ProductListAdapter
import app.renvovia.BackEvent
import app.renvovia.CategoryUiState
import app.renvovia.CategoryViewModel
import app.renvovia.PageChangedEvent
import app.ui2.ResourceFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCategoryBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.flow.BaseState
import app.product.action.ProductActionState
import app.product.adapter.ListItem
import app.renvovia.CategoryActionClickListener
import app.renvovia.CategoryFilterCallback
import app.renvovia.CategoryScreenConfigProvider
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ad.AdMarking
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.presentation.dialog.AdBottomSheet

abstract class BaseCategoryFragment : BaseProductActionFragment<FragmentCategoryBinding, CategoryUiState, NavigationHelper, CategoryViewModel>(
    R.layout.fragment_category
) {
    /**
     * Runs first in bindView, before the toolbar, adapter and click listeners are set.
     */
    abstract fun FragmentCategoryBinding.bindLayout()

    /** The category screen's view model (each level's screenConfig). */
    private val viewModel: CategoryViewModel get() = screenConfig as CategoryViewModel

    /**
     * Assumes every state this screen receives is a CategoryUiState; another subtype fails the
     * cast.
     */
    override suspend fun processEvent(state: BaseState) = handleState(state as CategoryUiState)

    /** The product part of the state: the name prompt, the sign-in sheet and the basket snackbar. */
    private fun handleProductState(state: CategoryUiState) = handleState(state as ProductActionState)

    /** A subcategory tapped in the list, the sheet or the chips: one with children opens level two, a leaf level three. */
    fun onCategoryChildClick(category: Category) {
        CategoryFilterCallback(this, 0).invoke(category, null)
    }

    fun onCategoryClick(category: Category) = onCategoryChildClick(category)

    /** The ad marking of a product row, in its sheet. */
    fun showAdBottomSheet(adMarking: AdMarking?) {
        // Uses the class name as the fragment tag.
        AdBottomSheet().apply { this.adMarking = adMarking }.show(parentFragmentManager, AdBottomSheet::class.java.name)
    }

    override fun createArgs(): Any? = binding

    /**
     * Open so a screen can add to it; an override that skips super loses all of the redrawing
     * below.
     */
    open suspend fun handleState(state: CategoryUiState) {

        handleProductState(state)

        // This branch changes no visibility; only a finished, error-free state shows the list and
        // hides the skeleton.
        if (state.isLoading || state.error.isNotEmpty()) {
            binding.skeletonLayout.startShimmer()
            delay(200)
        } else {
            binding.productListView.isVisible = true
            binding.skeletonLayout.isVisible = false
            binding.skeletonLayout.stopShimmer()
        }

        val productList = state.productList
        val isLoading = state.isLoading
        val totalCount = state.totalCount
        // Example: loading with totalCount 0 hides the count, while loading with totalCount 35
        // keeps showing 35 products; a finished state always shows it, even at 0.
        val isProductListVisible = !isLoading || totalCount > 0
        binding.productsCountTextView.isVisible = isProductListVisible
        if (isProductListVisible) {
            // totalCount serves both to pick the plural form and as the number put into the text.
            binding.productsCountTextView.text =
                ResourceFormatter.getPluralString(
                    requireContext(),
                    R.plurals.findProductsMdqty,
                    totalCount,
                    totalCount
                )
        }

        binding.sortTextView.text = resources.getText(state.sort.nameRes)

        val appliedFilters = state.appliedFilters
        binding.filtersCountTextView.isVisible = appliedFilters.isNotEmpty()
        binding.filtersCountTextView.text = appliedFilters.size.toString()
        // Chips are rebuilt from scratch on every state, so a redraw never duplicates them.
        binding.filtersChipGroup.removeAllViews()
        appliedFilters.forEach { property ->
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_product_filter_chip, binding.filtersChipGroup, false) as Chip
            chip.text = (property.value as FilterItem).name
            // The filter is removed in the view model by its key, and the chip is removed at once
            // without waiting for the next state.
            chip.setOnCloseIconClickListener {
                viewModel.removeFilter(property.key)
                binding.filtersChipGroup.removeView(it)
            }
            binding.filtersChipGroup.addView(chip)
        }

        // A fresh mutable copy is handed over each time, so the adapter never holds the state's
        // own list.
        productsAdapter.submitList((productList as List<ListItem>).toMutableList())
        // An empty list hides the view even after the loaded branch above showed it.
        binding.productListView.isVisible = productList.isNotEmpty()
        if (state.needScrollList) {
            // Posted so the jump to the top runs after the newly submitted rows are laid out.
            binding.productListView.post {
                binding.productListView.scrollToPosition(0)
            }
            viewModel.sendEvent(BackEvent.instance)
        }
    }

    /**
     * Created on first use in bindView; the provider's result is cast, so it must be a
     * ProductListAdapter.
     */
    internal val productsAdapter: ProductListAdapter by lazy { CategoryScreenConfigProvider(this, 2).invoke() as ProductListAdapter }
    val binding: FragmentCategoryBinding by viewBinding(FragmentCategoryBinding::bind)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // The last shown row asks for the next page when it nears the loaded end.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires on each scroll-state change (drag, settle, idle), not on every scrolled pixel.
            // It assumes the list uses a LinearLayoutManager.
            viewModel.sendEvent(PageChangedEvent((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()))
        }
    }

    final override fun onStop() {
        super.onStop()
        // Paired with onStart, so at most one copy of the listener is attached and no paging
        // events are sent while the screen is stopped.
        binding.productListView.removeOnScrollListener(scrollListener)
    }

    final override fun onStart() {
        super.onStart()
        binding.productListView.addOnScrollListener(scrollListener)
    }

    final override fun onDestroyView() {
        // The lazily created adapter lives as long as the fragment, so it is detached from the
        // view before the view goes away.
        binding.productListView.adapter = null
        super.onDestroyView()
    }

    final override fun bindView(view: View, argHolder: Any?) {
        binding.bindLayout()

        // The list-view event is tracked on every view creation, before any products load.
        AnalyticsTracker.trackSimpleEvent(primaryState, "view_item_list")

        with(this.binding) {
            categoryToolbar.setOnBackClick { CategoryScreenConfigProvider(this@BaseCategoryFragment, 0).invoke() }
            categoryToolbar.setOnSearchClick { CategoryScreenConfigProvider(this@BaseCategoryFragment, 1).invoke() }

            productListView.adapter = productsAdapter

            sortTextView.setOnClickListener(CategoryActionClickListener(this@BaseCategoryFragment, 0))
            filtersLayout.setOnClickListener(CategoryActionClickListener(this@BaseCategoryFragment, 1))

            // Launched in the view's lifecycle scope, so the load is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadProducts() }
        }
    }

}
