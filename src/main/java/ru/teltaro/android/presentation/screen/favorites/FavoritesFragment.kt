/*
 * Shows favourite products with pull-to-refresh, a loading skeleton and an empty-state panel.
 * bindView sets the title, creates the product adapter whose callbacks route to
 * FavoritesClickHandler instances of this fragment, and hooks refresh to load(true). Each
 * FavoritesUiState reaches processEvent, which updates the refresh indicator, count subtitle,
 * skeleton, list and empty panel from that one state.
 */
package ru.teltaro.android.presentation.screen.favorites

import androidx.navigation.Navigator

import android.view.View

import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.PerformanceTracer
import app.basket.FavoritesClickHandler
import app.basket.FavoritesEventHandler
import app.basket.RetryClick
import app.presentation.flow.BaseState
import app.product.adapter.ListItem
import app.product.adapter.ProductListAdapter
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.screen.product.details.showAdMarking
import ru.teltaro.android.presentation.screen.product.list.hideSkeleton
import ru.teltaro.android.presentation.screen.product.list.showSkeleton
import kotlin.reflect.KProperty
import app.basket.FavoritesUiState
import app.basket.BasketViewModel

import util.formatQuantity

import org.koin.androidx.viewmodel.ext.android.viewModel



import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentFavoritesBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment


class FavoritesFragment :
    BaseProductActionFragment<FragmentFavoritesBinding, FavoritesUiState, Any, BasketViewModel>(
        2131558497
    ) {

    /**
     * Set in bindView; processEvent uses a safe call, so a state arriving before bindView skips
     * the list update.
     */
    var productsAdapter: ProductListAdapter? = null

    /**
     * Tagged with the fragment's name and scoped to its lifecycleScope.
     */
    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "FavoritesFragment") }

    val binding: FragmentFavoritesBinding by viewBinding(FragmentFavoritesBinding::bind)

    val viewModel: BasketViewModel by viewModel()

    override val screenConfig: BasketViewModel get() = viewModel

    override fun getNameRequiredAction(): () -> Unit = { FavoritesEventHandler(this, 1).invoke() }

    override fun getDismissAction(): () -> Unit = { FavoritesEventHandler(this, 3).invoke() }

    override fun getSignInAction(): () -> Unit = { FavoritesEventHandler(this, 0).invoke() }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so favourites are requested again each time the fragment starts,
        // not only on first creation.
        screenConfig.onEvent(RetryClick.instance)
    }

    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        favoritesToolbar.setTitle(getString(2131951999))
        // Every slot except the two nulls gets a FavoritesClickHandler of this fragment differing
        // only by its integer; the last slot shows ad marking.
        val adapter = ProductListAdapter(
            FavoritesClickHandler(this@FavoritesFragment, 0) as (Product) -> Unit,
            FavoritesClickHandler(this@FavoritesFragment, 1) as (Product) -> Unit,
            FavoritesClickHandler(this@FavoritesFragment, 3) as (Product) -> Unit,
            FavoritesClickHandler(this@FavoritesFragment, 2) as (Product) -> Unit,
            FavoritesClickHandler(this@FavoritesFragment, 4) as (Product) -> Unit,
            null,
            FavoritesClickHandler(this@FavoritesFragment, 5) as (Product) -> Unit,
            null,
            { marking: Any? -> showAdMarking(this@FavoritesFragment, marking) },
        )
        productsAdapter = adapter
        favoriteProductsView.adapter = adapter
        // The indicator is switched off only when a later state reports isRefreshing false.
        swipeRefreshLayout.setOnRefreshListener { screenConfig.load(true) }
    }

    override suspend fun processEvent(baseState: BaseState) {
        val state = baseState as FavoritesUiState
        handleState(state)
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val isRefreshing = state.isRefreshing
        val isLoading = state.isLoading
        val products = state.favoriteProducts as List<ListItem>?
        swipeRefreshLayout.isRefreshing = isRefreshing
        binding.favoritesToolbar.setSubTitle(
            if (!products.isNullOrEmpty()) {
                val size = products.size
                // Example: three products pass the plural resource and the count 3 twice; null or
                // empty products clear the subtitle.
                requireContext().formatQuantity(2131886093, size, products.size)
            } else {
                ""
            }
        )
        with(binding) {
            // When loading has finished or products are shown, the skeleton is stopped and hidden.
            // While loading with no products, it is shown, or left as it is once shimmering.
            if (skeletonLayout.isShimmerStarted || !isLoading || !products.isNullOrEmpty()) {
                if (!isLoading || !products.isNullOrEmpty()) {
                    skeletonLayout.hideSkeleton()
                    skeletonLayout.isVisible = false
                }
            } else {
                // Example: loading, no products, not yet shimmering starts the skeleton; later
                // loading states then take the first branch and, with nothing finished, leave it
                // running.
                skeletonLayout.showSkeleton()
            }
        }
        binding.favoriteProductsView.isVisible = !products.isNullOrEmpty()
        // A fresh mutable copy is submitted each time, and null products submit an empty list.
        productsAdapter?.submitList((products ?: emptyList()).toMutableList())
        val emptyLayout = binding.emptyLayout
        // Null products keep the panel hidden; only a non-null empty list after loading shows it.
        emptyLayout.root.isVisible = products != null && products.isEmpty() && !isLoading
        emptyLayout.titleView.text = getString(if (state.profile != null) 2131951920 else 2131951922)
        emptyLayout.messageView.text = getString(if (state.profile != null) 2131951919 else 2131951921)
        emptyLayout.actionButton.text = getString(if (state.profile != null) 2131951706 else 2131951693)
        // The listener is replaced on every state and reads that state's profile: with a profile
        // it navigates to the catalog, otherwise it asks for sign-in.
        emptyLayout.actionButton.setOnClickListener {
            if (state.profile != null) handleActionClick(this, ActionOnlyNavDirections(R.id.global_to_catalog)) else showSignInIfRequired(true)
        }
    }

    companion object {
        /** Read by the screen's Java click handlers (a leftover of its property delegates). */
        @JvmField
        val bindingProperties = arrayOf<KProperty<*>>()
    }
}
