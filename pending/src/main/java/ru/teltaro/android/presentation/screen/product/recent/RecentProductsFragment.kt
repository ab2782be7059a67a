package ru.teltaro.android.presentation.screen.product.recent

import android.support.v4.media.session.a_2
import android.view.View
import extensions.doOnApplyWindowInsetsWithMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.adapter.ProductListAdapter
import app.product.RecentProductsUiState
import app.product.RecentProductsViewModel
import ru.teltaro.android.databinding.FragmentRecentProductsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import ru.teltaro.android.presentation.view.PolzaToolbar
import screen.ScreenConfig
import util.quantityString
import viewbinding.viewBinding

class RecentProductsFragment :
    BaseProductActionFragment<FragmentRecentProductsBinding, RecentProductsUiState, a_2, RecentProductsViewModel>(
        2131558513
    ) {

    override val screenConfig: ScreenConfig by lazy { ScreenConfig(this) }

    override val binding: FragmentRecentProductsBinding by viewBinding(FragmentRecentProductsBinding::bind)

    override val viewModel: RecentProductsViewModel by viewModel()

    /**
     * Each action only forwards to the view model.
     */
    override val signInAction: () -> Unit = { viewModel.onSignInClick() }

    override val nameRequiredAction: () -> Unit = { viewModel.onNameRequired() }

    override val dismissAction: () -> Unit = { viewModel.onDismiss() }

    /**
     * Lazy and held by the fragment, so the same adapter is reused if the view is bound again.
     */
    private val productsAdapter by lazy { ProductListAdapter(viewModel) }

    override fun FragmentRecentProductsBinding.bindView(view: View) {
        recentProductsView.adapter = productsAdapter
        recentProductsToolbar.onBackClick = { viewModel.onBackClick() }
        val toolbar: PolzaToolbar = recentProductsToolbar
        toolbar.setOnSearchClick {
            viewModel.onSearchClick()
        }
        toolbar.title = getString(2131952225)
        recentProductsToolbar.setOnSearchClick {
            viewModel.onSearchClick()
        }
        nestedFrameLayout.doOnApplyWindowInsetsWithMargin(recentProductsToolbar)
    }

    override suspend fun renderState(state: RecentProductsUiState) {
        // Shared product-action state is rendered first on every emission, before the list and
        // subtitle.
        renderProductState(state)
        val products = state.products
        productsAdapter.submitList(products)

        // The list size is passed twice, as the plural count and as the format argument; an empty
        // list still sets a subtitle, for a count of 0.
        binding.recentProductsToolbar.setSubTitle(
            quantityString(P(), 2131886093, products.size, products.size)
        )
    }
}
