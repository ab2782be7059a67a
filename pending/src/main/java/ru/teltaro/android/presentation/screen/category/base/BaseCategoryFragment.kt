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
import app.renvovia.ScrollListener
import app.resources.ResourceFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCategoryBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

/**
 * Base screen for category product lists; subclasses supply bindLayout, which runs before the
 * shared toolbar, list and filter wiring.
 */
abstract class BaseCategoryFragment : BaseProductActionFragment<FragmentCategoryBinding, CategoryUiState, NavigationHelper, CategoryViewModel>(
    R.layout.fragment_category
) {
    abstract fun bindLayout(binding: FragmentCategoryBinding)

    override suspend fun handleState(state: CategoryUiState) {

        handleProductState(state)

        // An error is handled like loading: the skeleton branch runs and the rest of this state
        // waits 200 ms.
        if (state.isLoading || state.error.isNotEmpty()) {
            binding.skeletonLayout.b()
            delay(200)
        } else {
            binding.productListView.isVisible = true
            binding.skeletonLayout.isVisible = false
            binding.skeletonLayout.c()
        }

        val productList = state.productList
        val isLoading = state.isLoading
        val totalCount = state.totalCount
        // The count is hidden only while loading with no total yet. For example, loading with
        // totalCount 40 still shows 40, and a finished load with 0 shows 0.
        val isProductListVisible = !isLoading || totalCount > 0
        binding.productsCountTextView.isVisible = isProductListVisible
        if (isProductListVisible) {
            binding.productsCountTextView.text =
                ResourceFormatter.quantityString(
                    P(),
                    R.plurals.findProductsMdqty,
                    totalCount,
                    totalCount
                )
        }

        binding.sortTextView.text = l().getText(state.sort.nameRes)

        val appliedFilters = state.appliedFilters
        binding.filtersCountTextView.isVisible = appliedFilters.isNotEmpty()
        binding.filtersCountTextView.text = appliedFilters.size.toString()
        // Chips are rebuilt from scratch on every state, so filters removed elsewhere do not
        // linger.
        binding.filtersChipGroup.removeAllViews()
        appliedFilters.forEach { property ->
            val chip = LayoutInflater.from(i())
                .inflate(R.layout.view_product_filter_chip, binding.filtersChipGroup, false) as Chip
            chip.text = property.value.name
            // The chip is dropped at once instead of waiting for the next state to rebuild the
            // group.
            chip.setOnCloseIconClickListener {
                viewModel.removeFilter(property.key)
                binding.filtersChipGroup.removeView(it)
            }
            binding.filtersChipGroup.addView(chip)
        }

        productsAdapter.t(productList)
        binding.productListView.isVisible = productList.isNotEmpty()
        // The scroll is posted so it runs after the new list has been submitted, and BackEvent is
        // sent every time needScrollList is set.
        if (state.needScrollList) {
            binding.productListView.post {
                binding.productListView.o(0)
            }
            viewModel.sendEvent(BackEvent)
        }
    }

    internal val productsAdapter: ProductListAdapter by lazy { ProductListAdapter(this) }
    final override val binding: FragmentCategoryBinding by viewBinding(FragmentCategoryBinding::bind)

    private val scrollListener = ScrollListener(this)

    final override fun F() {
        super.F()
        binding.productListView.e0(scrollListener)
    }

    final override fun G() {
        super.G()
        binding.productListView.j(scrollListener)
    }

    final override fun bindView(view: View, binding: FragmentCategoryBinding) {
        bindLayout(binding)

        AnalyticsTracker.trackSimpleEvent(primaryState, "view_item_list")

        with(this.binding) {
            categoryToolbar.setOnBackClick { router.goBack() }
            categoryToolbar.setOnSearchClick { router.goSearch() }

            productListView.adapter = productsAdapter

            sortTextView.setOnClickListener { router.goSortBottomSheet() }
            filtersLayout.setOnClickListener { router.goFiltersScreen() }

            // Products are requested on every bindView call, and loading runs without blocking
            // view binding.
            o().lifecycleScope.launch { viewModel.loadProducts() }
        }
    }

}
