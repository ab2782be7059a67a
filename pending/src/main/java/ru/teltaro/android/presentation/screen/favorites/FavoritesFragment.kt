package ru.teltaro.android.presentation.screen.favorites

import android.view.View

import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import favorites.FavoritesAction
import app.basket.FavoritesUiState
import favorites.FavoritesViewModel

import format.formatQuantity

import navigation.Navigator

import org.koin.androidx.viewmodel.ext.android.viewModel

import product.ProductActionEvent

import products.ProductAdapter

import ru.teltaro.android.databinding.FragmentFavoritesBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

import views.attachToToolbar

class FavoritesFragment :
    BaseProductActionFragment<FragmentFavoritesBinding, FavoritesUiState, ProductActionEvent, FavoritesViewModel>(
        2131558497
    ) {

    /**
     * Stays null until initViews runs. submitList calls made before then are skipped through ?.
     */
    var productsAdapter: ProductAdapter? = null

    override val navigator: Navigator by lazy { Navigator(this) }

    override val binding: FragmentFavoritesBinding by viewBinding(FragmentFavoritesBinding::bind)

    override val screenConfig: FavoritesViewModel by viewModel()

    override val nameRequiredAction: () -> Unit = {}

    override val dismissAction: () -> Unit = {}

    override val signInAction: () -> Unit = {}

    override fun G() {
        super.G()
        // Favorites are requested every time G runs, after the base class's own work.
        screenConfig.handleAction(FavoritesAction.Load)
    }

    override fun FragmentFavoritesBinding.initViews(view: View) {
        favoritesToolbar.setTitle(getString(2131951999))
        attachToToolbar(favoriteProductsView, favoritesToolbar)
        attachToToolbar(skeletonLayout, favoritesToolbar)
        val adapter = ProductAdapter(
            onProductClick = { product -> openProduct(product) },
            onFavoriteClick = { product -> toggleFavorite(product) },
            onAddToBasketClick = { product -> addToBasket(product) },
            onIncreaseClick = { product -> increaseCount(product) },
            onDecreaseClick = { product -> decreaseCount(product) },
            onNotifyClick = { product -> subscribeToArrival(product) },
            onAdMarkingClick = ::showAdBottomSheet,
        )
        productsAdapter = adapter
        favoriteProductsView.adapter = adapter
        // Pull-to-refresh sends the same Load action as the initial request.
        swipeRefreshLayout.setOnRefreshListener { screenConfig.handleAction(FavoritesAction.Load) }
    }

    override suspend fun handleState(state: FavoritesUiState) {
        super.handleState(state)
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val isRefreshing = state.isRefreshing
        val isLoading = state.isLoading
        val products = state.products
        swipeRefreshLayout.isRefreshing = isRefreshing
        // The subtitle is blank for both null and empty lists. For example, 3 products pass size 3
        // to formatQuantity.
        binding.favoritesToolbar.setSubTitle(
            if (!products.isNullOrEmpty()) {
                val size = products.size
                formatQuantity(P(), 2131886093, size, products.size)
            } else {
                ""
            }
        )
        with(binding) {
            // The skeleton's shimmer animator; non-null and started while the shimmer is running
            val shimmerAnimator = skeletonLayout.b.e
            // When loading has finished, the skeleton is always stopped and hidden. While loading
            // with no products, it is left as it is.
            if (shimmerAnimator != null && shimmerAnimator.isStarted || !isLoading || products.isNullOrEmpty()) {
                if (!isLoading || !products.isNullOrEmpty()) {
                    skeletonLayout.c()
                    skeletonLayout.isVisible = false
                }
            } else {
                skeletonLayout.b()
            }
        }
        binding.favoriteProductsView.isVisible = !products.isNullOrEmpty()
        // Null is submitted as an empty list, so the adapter is cleared instead of keeping stale
        // rows.
        productsAdapter?.submitList(products ?: emptyList())
        val emptyLayout = binding.emptyLayout
        // A null list shows neither the products nor the empty view. Only a loaded, empty,
        // non-loading state shows the empty view.
        emptyLayout.root.isVisible = products != null && products.isEmpty() && !isLoading
        emptyLayout.titleView.text = getString(if (state.isAuthorized) 2131951920 else 2131951922)
        emptyLayout.messageView.text = getString(if (state.isAuthorized) 2131951919 else 2131951921)
        emptyLayout.actionButton.text = getString(if (state.isAuthorized) 2131951706 else 2131951693)
        // The listener captures this state's isAuthorized value. It is replaced on every new
        // state, so a click always uses the latest one.
        emptyLayout.actionButton.setOnClickListener {
            if (state.isAuthorized) navigator.openCatalog() else navigator.openAuth()
        }
    }
}
