/*
 * Shows the child categories of the category passed in the navigation arguments, and routes each
 * tap to the next catalog level or to a product list. bindView wires the toolbar, the category
 * adapter and the all-products button. Each CatalogUiState then arrives through processEvent and
 * processState. There the skeleton and content layouts are swapped, a sub-catalog load is
 * requested when the state belongs to another parent, and rows are submitted only when the state's
 * parent matches this screen's category.
 */
package ru.teltaro.android.presentation.screen.catalog.lvlTwo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.catalog.CatalogUiState
import app.catalog2.CatalogLvlTwoFragmentArgs
import app.catalog2.CatalogViewModel
import app.catalog2.ToCategoryLvlThreeArgs
import app.catalog2.ToThreeArgs
import app.orders.adapter.CategoryViewHolder
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import app.util.container.ImageLoader
import app.orders.adapter.DiffCallback
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogNextLvlBinding
import ru.teltaro.android.databinding.ItemCategoryBinding
import ru.teltaro.android.domen.model.Category

internal class CatalogLvlTwoFragment :
    ErrorHandlingFragment(R.layout.fragment_catalog_next_lvl) {


    private val args: CatalogLvlTwoFragmentArgs by navArgs()
    /**
     * Stays null until bindView creates it, so a state processed before then updates no list.
     */
    private var categoriesAdapter: BindingListAdapter? = null

    val binding: FragmentCatalogNextLvlBinding by viewBinding(FragmentCatalogNextLvlBinding::bind)

    val viewModel: CatalogViewModel by viewModel()

    override val screenConfig: TracedViewModel get() = viewModel

    override val navigator by lazy {
        PerformanceTracer(lifecycleScope, "CatalogLvlTwoFragment")
    }

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) {
        // The category name comes from the navigation arguments, not from the loaded state, so the
        // event fires even if loading later fails.
        primaryState.trackEvent("category_parent_1", "category_name" to getCategoryArgs().category.name)

        with(binding) {
            catalogNextLvlToolBar.setOnBackClick { findNavController().navigateUp() }
            catalogNextLvlToolBar.setTitle(getCategoryArgs().category.name)
            catalogNextLvlToolBar.setOnSearchClick { handleActionClick(this@CatalogLvlTwoFragment, ActionOnlyNavDirections(R.id.toSearch)) }

            // Both layouts get the toolbar because processState shows exactly one of them at a
            // time.
            ImageLoader.attachToolbar(nestedFrameLayout, catalogNextLvlToolBar)
            ImageLoader.attachToolbar(skeletonLayout, catalogNextLvlToolBar)

            // Rows count as the same item when their ids match; DiffCallback decides whether the
            // contents changed.
            // A category with children opens the next catalog level, a leaf opens its products.
            categoriesAdapter = BindingListAdapter(
                { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
                { itemBinding: ItemCategoryBinding -> CategoryViewHolder(itemBinding) },
                DiffCallback.CATEGORY,
            ) { category: Category, _: Int ->
                handleActionClick(this@CatalogLvlTwoFragment, if (category.hasChildren) ToThreeArgs(category) else ToCategoryLvlThreeArgs(category))
            }
            categoriesView.adapter = categoriesAdapter
            // Builds a Category that keeps only the current id and slug and sends it straight to
            // the product-list level, whatever hasChildren says, so the whole category's products
            // open.
            allProductsButton.setOnClickListener {
                handleActionClick(
                    this@CatalogLvlTwoFragment,
                    ToCategoryLvlThreeArgs(
                        Category(
                            id = getCategoryArgs().category.id,
                            name = "Все товары",
                            image = "",
                            parent = "",
                            slug = getCategoryArgs().category.slug,
                            totalProduct = 0,
                            hasChildren = true
                        )
                    )
                )
            }
        }
    }

    private suspend fun processState(state: CatalogUiState) {
        // A non-empty error also counts as loading here, so on failure the skeleton stays visible
        // instead of the content.
        val isLoading = state.isLoading || state.error.isNotEmpty()

        binding.mainContentLayout.isVisible = !isLoading
        binding.skeletonLayout.isVisible = isLoading
        if (isLoading) {
            binding.skeletonLayout.startShimmer()
            // Holds the shimmer for 300 ms before the checks below, so after an error any repeated
            // load request comes at least 300 ms later.
            delay(300)
        } else {
            binding.skeletonLayout.stopShimmer()
        }

        // applying subCatalog data only for current catalog
        if (getCategoryArgs().category.id != state.parentCategory && !state.isLoading) {
            // Example: the arguments hold id 12, the state has parentCategory 7 and is not
            // loading, so level 12 is requested and the rows of 7 are left unsubmitted; while the
            // state is still loading, no new request is made.
            viewModel.loadSubCatalog(getCategoryArgs().category.id)
        }
        if (getCategoryArgs().category.id == state.parentCategory) {
            categoriesAdapter?.submitList(state.categories)
        }
    }

    override suspend fun processEvent(state: BaseState) {
        // Any other BaseState subtype fails this cast at runtime.
        processState(state as CatalogUiState)
    }

    private fun getCategoryArgs() = args
}
