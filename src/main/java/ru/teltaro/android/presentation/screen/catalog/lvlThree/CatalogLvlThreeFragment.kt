/*
 * Shows one nested catalog level for the category passed in the navigation args, listing its child
 * categories and offering an all-products button for the category itself. renderState compares the
 * state's parentCategory with that category's id. On a mismatch it asks the view model for the
 * sub-catalog, and only a state with a matching parent fills the list. Category clicks and the
 * button both navigate through handleActionClick with ToCategoryLvlOneArgs.
 */
package ru.teltaro.android.presentation.screen.catalog.lvlThree

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.catalog2.CatalogLvlTwoFragmentArgs
import app.catalog2.CatalogViewModel
import app.catalog2.ToCategoryLvlOneArgs
import app.orders.adapter.CategoryViewHolder
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import app.util.container.ImageLoader
import ru.teltaro.android.databinding.ItemCategoryBinding
import ru.teltaro.android.domen.model.Category
import app.orders.adapter.DiffCallback
import app.catalog.CatalogUiState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogNextLvlBinding

class CatalogLvlThreeFragment :
    ErrorHandlingFragment(
        R.layout.fragment_catalog_next_lvl
    ) {

    val viewModel: CatalogViewModel by viewModel()
    override val screenConfig: TracedViewModel get() = viewModel
    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "CatalogLvlThreeFragment") }
    /**
     * The category carried here supplies the title, the analytics name, the id checked in
     * renderState and the target of the all-products button.
     */
    private val args: CatalogLvlTwoFragmentArgs by navArgs()

    val binding by viewBinding(FragmentCatalogNextLvlBinding::bind)
    private var categoriesAdapter: BindingListAdapter? = null

    override suspend fun processEvent(event: BaseState) {
        // The cast is unchecked, so a state that is not a CatalogUiState throws
        // ClassCastException.
        renderState(event as CatalogUiState)
    }

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        primaryState.trackEvent("category_parent_2", "category_name" to args.category.name)
        catalogNextLvlToolBar.setOnBackClick { findNavController().navigateUp() }
        catalogNextLvlToolBar.setTitle(args.category.name)
        catalogNextLvlToolBar.setOnSearchClick { handleActionClick(this@CatalogLvlThreeFragment, ActionOnlyNavDirections(R.id.toSearch)) }
        ImageLoader.attachToolbar(nestedFrameLayout, catalogNextLvlToolBar)
        // renderState shows only one of these two containers at a time, and the toolbar is
        // attached to each.
        ImageLoader.attachToolbar(skeletonLayout, catalogNextLvlToolBar)
        categoriesAdapter = BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
            { itemBinding: ItemCategoryBinding -> CategoryViewHolder(itemBinding) },
            DiffCallback.CATEGORY,
            { category: Category, _: Int ->
                handleActionClick(this@CatalogLvlThreeFragment, ToCategoryLvlOneArgs(category))
            }
        )
        categoriesView.adapter = categoriesAdapter

        allProductsButton.setOnClickListener {
            handleActionClick(this@CatalogLvlThreeFragment, ToCategoryLvlOneArgs(args.category))
        }
    }

    /**
     * A trace for args id "42": a state with parent "7" and isLoading false calls
     * loadSubCatalog("42") and leaves the list as it was. The following loading state shows the
     * skeleton and sends no second request, and a state with parent "42" fills the list. An error
     * state with a mismatched parent shows the skeleton, waits 300 ms, then requests again.
     */
    private suspend fun renderState(state: CatalogUiState) {
        val emptyIsLoading = state.isLoading || state.error.isNotEmpty()
        binding.mainContentLayout.isVisible = !emptyIsLoading
        binding.skeletonLayout.isVisible = emptyIsLoading
        if (emptyIsLoading) {
            binding.skeletonLayout.startShimmer()
            delay(300)
        } else {
            binding.skeletonLayout.stopShimmer()
        }

        // The state still holds another parent's categories: request this one's unless already loading
        if (args.category.id != state.parentCategory && !state.isLoading) {
            viewModel.loadSubCatalog(args.category.id)
        }
        // On a mismatch the adapter keeps whatever list it last received.
        if (args.category.id == state.parentCategory) {
            categoriesAdapter?.submitList(state.categories)
        }

    }


}
