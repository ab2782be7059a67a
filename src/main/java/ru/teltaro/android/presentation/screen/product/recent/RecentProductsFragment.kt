/*
 * Displays the products held in RecentProductsUiState as a list, under a toolbar that offers back
 * and search navigation and shows a product count as its subtitle. The Koin-provided view model
 * drives the screen. Each state that reaches processEvent first goes through the base class's
 * handleState, and its product list is then submitted to a lazily built ProductListAdapter. Row
 * callbacks either go back to the view model (favourite, add to cart, remove one) or open product
 * details. The sign-in, name-required and dismiss actions handed to the base class also forward to
 * view model methods. The adapter is detached from the list view in onDestroyView.
 */
package ru.teltaro.android.presentation.screen.product.recent

import android.support.v4.media.session.ScreenAction
import android.view.View
import extensions.doOnApplyWindowInsetsWithMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.adapter.ProductListAdapter
import app.product.RecentProductsUiState
import app.product.RecentProductsViewModel
import ru.teltaro.android.databinding.FragmentRecentProductsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment
import ru.teltaro.android.presentation.view.PolzaToolbar
import ru.teltaro.android.R
import app.analytics.PerformanceTracer
import app.presentation.flow.BaseState
import app.presentation.flow.ErrorHandlingFragment
import app.product.ToProductDetailsDirections
import app.product.addToCart
import app.product.favourite
import app.product.onDismiss
import app.product.onNameRequired
import app.product.onSignInClick
import app.product.removeOne
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.product.adapter.ListItem
import ru.teltaro.android.presentation.screen.product.details.showAdMarking
import util.quantityString
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The base class is given the binding type, the UI state type, the action type, the view model
 * type and a layout resource id.
 */
class RecentProductsFragment :
    BaseProductActionFragment<FragmentRecentProductsBinding, RecentProductsUiState, ScreenAction, RecentProductsViewModel>(
        2131558513
    ) {

    /**
     * The tracer is tied to the fragment's lifecycle scope, and the lazy delegate creates it only
     * on first access.
     */
    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "RecentProductsFragment") }

    override val screenConfig get() = viewModel

    val binding: FragmentRecentProductsBinding by viewBinding(FragmentRecentProductsBinding::bind)

    val viewModel: RecentProductsViewModel by viewModel()

    /**
     * Each action is stored once as a field, so its getter returns the same lambda instance on
     * every call.
     */
    private val signInAction: () -> Unit = { viewModel.onSignInClick() }

    private val nameRequiredAction: () -> Unit = { viewModel.onNameRequired() }

    private val dismissAction: () -> Unit = { viewModel.onDismiss() }

    override fun getSignInAction() = signInAction

    override fun getNameRequiredAction() = nameRequiredAction

    override fun getDismissAction() = dismissAction

    /**
     * The binding itself is returned as the argument object.
     */
    override fun createArgs(): Any? = binding

    /**
     * Because it is lazy, the adapter is created once per fragment instance and outlives view
     * recreation, which is why onDestroyView detaches it instead of rebuilding it.
     */
    private val productsAdapter by lazy {
        // The adapter hands its rows these in turn: shown, tapped, heart, plus, minus (as the product list's rows).
        ProductListAdapter({ secondaryState.trackViewItemList(listOf(it)) }, { ErrorHandlingFragment.handleActionClick(this, ToProductDetailsDirections(it.getDetailsId())) },
            { viewModel.favourite(it) }, { viewModel.addToCart(it) }, { viewModel.removeOne(it) },
            onDetailsClick = { marking: Any? -> showAdMarking(this, marking) })
    }

    override fun bindView(view: View, argHolder: Any?) = with(binding) {
        recentProductsView.adapter = productsAdapter
        recentProductsToolbar.setOnBackClick { findNavController().popBackStack() }
        val toolbar: PolzaToolbar = recentProductsToolbar
        toolbar.setOnSearchClick {
            ErrorHandlingFragment.handleActionClick(this@RecentProductsFragment, ActionOnlyNavDirections(R.id.toSearch))
        }
        toolbar.setTitle(getString(2131952225))
        recentProductsToolbar.setOnSearchClick {
            ErrorHandlingFragment.handleActionClick(this@RecentProductsFragment, ActionOnlyNavDirections(R.id.toSearch))
        }
        nestedFrameLayout.doOnApplyWindowInsetsWithMargin(recentProductsToolbar)
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the RecyclerView and its row views be released while the
        // fragment, and the adapter it holds, stay alive on the back stack.
        binding.recentProductsView.adapter = null
        super.onDestroyView()
    }

    override suspend fun processEvent(baseState: BaseState) {
        // Any other BaseState subtype arriving here throws ClassCastException.
        val state = baseState as RecentProductsUiState
        handleState(state)
        val products = state.recentProducts as List<ListItem>
        // A fresh mutable copy is submitted, so the adapter never holds the list object owned by
        // the state.
        productsAdapter.submitList(products.toMutableList())

        // The count serves both as the plural quantity and as the format argument; for example, 3
        // products selects the form for 3 and inserts 3.
        binding.recentProductsToolbar.setSubTitle(
            quantityString(requireContext(), 2131886093, products.size, products.size)
        )
    }
}
