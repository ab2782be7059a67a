package ru.teltaro.android.presentation.screen.catalog

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.orders.adapter.DiffCallback
import app.catalog.CatalogUiState
import app.catalog.CatalogViewModel
import app.core.Navigator
import app.core.trackSimpleEvent
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.util.setSkeletonWithItemsPadding
import app.viewbinding.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogBinding
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.root.RootActivity

/**
 * Renders CatalogUiState and forwards clicks to the view model as CatalogMvi actions.
 */
class CatalogFragment : ErrorHandlingFragment<FragmentCatalogBinding, CatalogUiState, CatalogViewModel>(
    R.layout.fragment_catalog
) {
    override val viewModel: CatalogViewModel by viewModel()
    override val binding by viewBinding(FragmentCatalogBinding::bind)
    /**
     * Null until bindView runs; states rendered earlier skip list submission through the safe
     * call.
     */
    private var categoriesAdapter: BindingListAdapter? = null
    override val navigator: Navigator by lazy { CatalogFeatureNavigatorImpl(this) }

    override suspend fun processEvent(event: CatalogUiState) {
        renderState(event)
    }

    override fun onScreenEvent(event: ScreenEvent?) {
        if (event != null) {
            event.toString()
            if (event is ScreenEvent.Catalog) {
                // Launched in lifecycleScope, so navigation is cancelled with the fragment's
                // lifecycle. The coroutine's own scope is passed to the navigator.
                lifecycleScope.launch {
                    navigator.openCategoryScreen(event.category, this, ScreenName.CATALOG)
                }
            }
        }
        (requireActivity() as RootActivity).clearScreenEvent()
    }

    override fun FragmentCatalogBinding.bindView(view: View) {
        getAnalyticsService().trackSimpleEvent("category_selected")
        catalogToolbar.setOnBackClick {
            navigator.back()
        }
        catalogToolbar.setTitle(getString(R.string.catalog_title))
        catalogToolbar.setOnSearchClick {
            navigator.openSearchScreen()
        }

        categoriesAdapter = BindingListAdapter(
            { CatalogCategoryByIdAdapterItem() },
            { CatalogCategoryByIdAdapterDiff() },
            DiffCallback,
            { viewModel.sendEvent(CatalogMvi.Action.OnCategoryClick(it)) }
        )

        categoriesView.adapter = categoriesAdapter
        additionalItemsLayout.actionsLayout.setOnClickListener {
            viewModel.sendEvent(CatalogMvi.Action.OnActionsClick)
        }

        additionalItemsLayout.discountsLayout.setOnClickListener {
            viewModel.sendEvent(CatalogMvi.Action.OnDiscountsClick)
        }

        additionalItemsLayout.recentLayout.setOnClickListener {
            viewModel.sendEvent(CatalogMvi.Action.OnRecentClick)
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.sendEvent(CatalogMvi.Action.OnRefresh)
        }

        nestedFrameLayout.setSkeletonWithItemsPadding(catalogToolbar)
    }

    private suspend fun renderState(state: CatalogUiState) {
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
        val emptyIsLoading = state.isLoading
        val emptyIsError = state.error.isNotEmpty()
        // Loading and any non-empty error both replace the content with the skeleton, so the two
        // layouts are never visible together.
        binding.mainContentLayout.isVisible = !(emptyIsLoading || emptyIsError)
        binding.skeletonLayout.isVisible = emptyIsLoading || emptyIsError
        if (emptyIsLoading || emptyIsError) {
            binding.skeletonLayout.b()
            // Suspends for 300 ms, so the list below is submitted only after this pause.
            delay(300)
        } else {
            binding.skeletonLayout.c()
        }
        // Submitted in every state, including loading and error, even while the content is hidden.
        categoriesAdapter?.submitList(state.categories)
    }
}
