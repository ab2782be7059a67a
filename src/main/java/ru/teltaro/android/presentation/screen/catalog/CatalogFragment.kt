/*
 * Shows the top catalog level: bindView wires the toolbar, the category list, three extra entry
 * rows and pull-to-refresh, and processEvent draws each incoming state through renderState. A
 * category click picks one of two navigation directions from the category id. A pending Catalog
 * screen event from RootActivity is handed to CategoryOpener and then cleared. categoriesAdapter
 * is only created in bindView, so a state rendered before that only updates visibility, because
 * submitList is skipped while the adapter is null.
 */
package ru.teltaro.android.presentation.screen.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.PerformanceTracer
import app.orders.adapter.CategoryViewHolder
import app.orders.adapter.DiffCallback
import app.catalog.CatalogClickListener
import app.catalog.CatalogUiState
import app.catalog.CatalogViewModel
import app.catalog.CategoryOpener
import app.catalog.ToLvlOneDirections
import app.catalog.ToLvlTwoDirections
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.presentation.flow.TracedViewModel
import app.util.container.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentCatalogBinding
import ru.teltaro.android.databinding.ItemCategoryBinding
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.ScreenEvent
import ru.teltaro.android.presentation.root.RootActivity

class CatalogFragment : ErrorHandlingFragment(
    R.layout.fragment_catalog
) {
    val viewModel: CatalogViewModel by viewModel()
    override val screenConfig: TracedViewModel get() = viewModel
    val binding by viewBinding(FragmentCatalogBinding::bind)
    /**
     * Null until bindView runs; renderState reaches it through a safe call, so early states skip
     * the list update.
     */
    private var categoriesAdapter: BindingListAdapter? = null
    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "CatalogFragment") }

    override suspend fun processEvent(event: BaseState) {
        // Every BaseState is cast unchecked, so any state type other than CatalogUiState throws
        // ClassCastException here.
        renderState(event as CatalogUiState)
    }

    override fun onScreenEvent(event: ScreenEvent?) {
        if (event != null) {
            event.toString()
            if (event is ScreenEvent.Catalog) {
                // The opener runs in lifecycleScope, so it is cancelled with the fragment's
                // lifecycle.
                lifecycleScope.launch {
                    CategoryOpener(this@CatalogFragment, event).run()
                }
            }
        }
        (requireActivity() as RootActivity).clearScreenEvent()
    }

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        primaryState.trackEvent("category_selected", null)
        catalogToolbar.setOnBackClick {
            findNavController().navigateUp()
        }
        catalogToolbar.setTitle(getString(R.string.catalog_title))
        catalogToolbar.setOnSearchClick {
            handleActionClick(this@CatalogFragment, ActionOnlyNavDirections(R.id.toSearch))
        }

        // Only the id "COMMON" opens the category screen itself; every other category opens its
        // next catalog level.
        categoriesAdapter = BindingListAdapter(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemCategoryBinding.inflate(inflater, parent, false) },
            { itemBinding: ItemCategoryBinding -> CategoryViewHolder(itemBinding) },
            DiffCallback.CATEGORY,
            { category: Category, _: Int ->
                handleActionClick(this@CatalogFragment, if (category.id != "COMMON") ToLvlTwoDirections(category) else ToLvlOneDirections(category))
            }
        )

        categoriesView.adapter = categoriesAdapter
        // The three entry rows share one listener type and differ only by the index passed, here
        // 0, 1 and 2.
        additionalItemsLayout.actionsLayout.setOnClickListener(CatalogClickListener(this@CatalogFragment, 0))

        additionalItemsLayout.discountsLayout.setOnClickListener(CatalogClickListener(this@CatalogFragment, 1))

        additionalItemsLayout.recentLayout.setOnClickListener(CatalogClickListener(this@CatalogFragment, 2))

        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh runs the refresher in the view model's scope with forceRefresh false
            // and showEmpty true. The spinner is switched off only when a later state arrives with
            // isRefreshing false.
            viewModel.launch { app.catalog.CatalogRefresher(viewModel, forceRefresh = false, showEmpty = true).run() }
        }

        ImageLoader.attachToolbar(nestedFrameLayout, catalogToolbar)
    }

    /**
     * An error with no loading still shows the skeleton. For example, isLoading false and error
     * "timeout" give skeleton visible, shimmer started and a 300 ms pause. isLoading false and
     * error "" give main content visible and the shimmer stopped.
     */
    private suspend fun renderState(state: CatalogUiState) {
        binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
        val emptyIsLoading = state.isLoading
        val emptyIsError = state.error.isNotEmpty()
        binding.mainContentLayout.isVisible = !(emptyIsLoading || emptyIsError)
        binding.skeletonLayout.isVisible = emptyIsLoading || emptyIsError
        if (emptyIsLoading || emptyIsError) {
            binding.skeletonLayout.startShimmer()
            delay(300)
        } else {
            binding.skeletonLayout.stopShimmer()
        }
        // Categories are submitted in every branch, but after the delay when the skeleton is
        // shown, so that list appears 300 ms late.
        categoriesAdapter?.submitList(state.categories)
    }
}
