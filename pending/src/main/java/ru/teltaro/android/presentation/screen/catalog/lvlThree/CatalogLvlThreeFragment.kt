package ru.teltaro.android.presentation.screen.catalog.lvlThree

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.orders.adapter.DiffCallback
import app.catalog.CatalogUiState
import app.core.Navigator
import app.lvlthree.CatalogLvlThreeFragmentArgs
import app.lvlthree.CatalogLvlThreeViewModel
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.util.setSkeletonWithItemsPadding
import app.viewbinding.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogNextLvlBinding

/**
 * Screen for one parent category. It shares CatalogUiState with the top-level catalog but only
 * uses states whose parent id matches.
 */
class CatalogLvlThreeFragment :
    ErrorHandlingFragment<FragmentCatalogNextLvlBinding, CatalogUiState, CatalogLvlThreeViewModel>(
        R.layout.fragment_catalog_next_lvl
    ) {

    override val viewModel: CatalogLvlThreeViewModel by viewModel()
    override val navigator: Navigator by lazy { CatalogLvlThreeNavigatorImpl(this) }
    /**
     * parentCategory from the navigation args supplies the title, the analytics name and the id
     * that states are matched against.
     */
    private val args: CatalogLvlThreeFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentCatalogNextLvlBinding::bind)
    private var categoriesAdapter: BindingListAdapter? = null

    override suspend fun processEvent(event: CatalogUiState) {
        renderState(event)
    }

    override fun FragmentCatalogNextLvlBinding.bindView(view: View) {
        getAnalyticsService().trackEvent("category_parent_2", "category_name" to args.parentCategory.name)
        catalogNextLvlToolBar.setOnBackClick { navigator.back() }
        catalogNextLvlToolBar.setTitle(args.parentCategory.name)
        catalogNextLvlToolBar.setOnSearchClick { navigator.openSearchScreen() }
        nestedFrameLayout.setSkeletonWithItemsPadding(catalogNextLvlToolBar)
        // Both the content and skeleton containers get the toolbar-based padding.
        skeletonLayout.setSkeletonWithItemsPadding(catalogNextLvlToolBar)
        categoriesAdapter = BindingListAdapter(
            { CatalogCategoryByIdLvlThreeAdapterItem() },
            { CatalogCategoryByIdAdapterDiff() },
            DiffCallback,
            {
                viewModel.sendEvent(
                    CatalogLvlThreePriAction.OnCategoryClick(
                        it
                    )
                )
            }
        )
        categoriesView.adapter = categoriesAdapter

        allProductsButton.setOnClickListener {
            viewModel.sendEvent(CatalogLvlThreePriAction.OnAllProductsClick)
        }
    }

    private suspend fun renderState(state: CatalogUiState) {
        // Despite its name, this is also true on any non-empty error, and either case shows the
        // skeleton instead of the content.
        val emptyIsLoading = state.isLoading || state.error.isNotEmpty()
        binding.mainContentLayout.isVisible = !emptyIsLoading
        binding.skeletonLayout.isVisible = emptyIsLoading
        if (emptyIsLoading) {
            binding.skeletonLayout.b()
            // The parent-id checks below run only after this 300 ms pause.
            delay(300)
        } else {
            binding.skeletonLayout.c()
        }

        // The state still holds another parent's categories: request this one's unless already loading
        if (args.parentCategory.id != state.parentCategory && !state.isLoading) {
            viewModel.loadCategories(args.parentCategory.id)
        }
        // States for another parent never reach the adapter, so the list keeps its previous items
        // until matching categories arrive.
        if (args.parentCategory.id == state.parentCategory) {
            categoriesAdapter?.submitList(state.categories)
        }

    }


}
