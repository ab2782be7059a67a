package ru.teltaro.android.presentation.screen.catalog.lvlTwo

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.catalog.CatalogUiState
import app.catalog2.CatalogLvlTwoFragmentArgs
import app.catalog2.CatalogViewModel
import app.orders.adapter.DiffCallback
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.view.alignWithToolbar
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogNextLvlBinding
import ru.teltaro.android.databinding.ItemCatalogNextLvlBinding
import ru.teltaro.android.domen.model.category.Category

/**
 * Second-level catalog screen that lists the child categories of the category passed in the
 * navigation args.
 */
internal class CatalogLvlTwoFragment :
    ErrorHandlingFragment<FragmentCatalogNextLvlBinding, CatalogUiState, PerformanceTracer, CatalogViewModel>(R.layout.fragment_catalog_next_lvl) {


    private val args: CatalogLvlTwoFragmentArgs by navArgs()
    private var categoriesAdapter: BindingListAdapter? = null

    override val binding: FragmentCatalogNextLvlBinding by viewBinding(FragmentCatalogNextLvlBinding::bind)

    override val viewModel: CatalogViewModel by viewModel()

    override val router by lazy {
        PerformanceTracer(requireContext())
    }

    override fun bindView(view: View, binding: FragmentCatalogNextLvlBinding) {
        // The analytics event carries the category name taken from the navigation args.
        primaryState.trackEvent("category_parent_1", "category_name" to getCategoryArgs().category.name)

        with(binding) {
            catalogNextLvlToolBar.setOnBackClick { router.goBack() }
            catalogNextLvlToolBar.setTitle(getCategoryArgs().category.name)
            catalogNextLvlToolBar.setOnSearchClick { router.goSearch() }

            nestedFrameLayout.alignWithToolbar(catalogNextLvlToolBar)
            skeletonLayout.alignWithToolbar(catalogNextLvlToolBar)

            // Rows count as the same item when their ids match; DiffCallback decides whether the
            // contents changed.
            categoriesAdapter = BindingListAdapter(
                ItemCatalogNextLvlBinding::inflate,
                { old, new -> old.id == new.id },
                DiffCallback,
            ) { category, _, _ ->
                router.goCategoryScreen(category)
            }
            categoriesView.adapter = categoriesAdapter
            allProductsButton.setOnClickListener {
                // The "all products" entry reuses this screen's category id, so the category
                // screen opens on the current category rather than on one of its children.
                router.goCategoryScreen(
                    Category(
                        id = getCategoryArgs().category.id,
                        price = 100.0,
                        subId = "",
                        logoUrl = null,
                        url = "",
                        hierarchy = 0,
                        active = true,
                        sort = 0,
                        name = "Все товары",
                        country = "",
                        ozonSubIds = emptyList(),
                        goods = 0,
                        hasChildren = true,
                        vendors = null
                    )
                )
            }
        }
    }

    private suspend fun processState(state: CatalogUiState) {
        // A non-empty error is treated like loading, so the skeleton stays shown and the content
        // stays hidden.
        val isLoading = state.isLoading || state.error.isNotEmpty()

        binding.mainContentLayout.isVisible = !isLoading
        binding.skeletonLayout.isVisible = isLoading
        if (isLoading) {
            binding.skeletonLayout.b()
            // Because this function suspends, the subcatalog checks below run 300 ms later for
            // loading or error states.
            delay(300)
        } else {
            binding.skeletonLayout.c()
        }

        // applying subCatalog data only for current catalog
        if (getCategoryArgs().category.id != state.parentCategory && !state.isLoading) {
            viewModel.loadSubCatalog(getCategoryArgs().category.id)
        }
        // Lists that belong to another parent category are never applied to this adapter.
        if (getCategoryArgs().category.id == state.parentCategory) {
            categoriesAdapter?.t(state.categories)
        }
    }

    override suspend fun handleState(state: CatalogUiState) {
        processState(state)
    }

    private fun getCategoryArgs() = args
}
