package ru.teltaro.android.presentation.screen.product.analog

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.product.adapter.ProductListAdapter
import app.analytics.PerformanceTracer
import app.presentation.viewmodel2.AnalogFragmentArgs
import app.presentation.viewmodel2.AnalogProductsFragmentArgs
import app.presentation.viewmodel2.AnalogProductsUiState
import app.presentation.viewmodel2.AnalogProductsViewModel
import app.view.attachToolbar
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentAnalogProductsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

class AnalogProductsFragment :
    BaseProductActionFragment<FragmentAnalogProductsBinding, AnalogProductsUiState, AnalogFragmentArgs, AnalogProductsViewModel>(R.layout.fragment_analog_products) {

    private val args by navArgs<AnalogProductsFragmentArgs>()

    override val performanceTracer: PerformanceTracer by lazy { PerformanceTracer(this) }

    override val binding by viewBinding(FragmentAnalogProductsBinding::bind)

    /**
     * The view model is keyed by args.id. The nav args are only read when the view model is first
     * accessed.
     */
    override val viewModel: AnalogProductsViewModel by viewModel { parametersOf(args.id) }

    /**
     * These actions are stored once, so the base class gets the same lambda instance on every
     * call.
     */
    private val stateAction: () -> Unit = { viewModel.reload() }

    private val signInAction: () -> Unit = { viewModel.openSignIn() }

    private val nameRequiredAction: () -> Unit = { viewModel.openNameInput() }

    /**
     * Built once per fragment, so the adapter and its list outlive view recreation and are
     * reattached in onBindView.
     */
    private val productsAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            onProductClick = { viewModel.openProduct(it) },
            onFavoriteClick = { viewModel.toggleFavorite(it) },
            onPriceAlertClick = { viewModel.subscribePriceAlert(it) },
            onCategorySelected = { viewModel.openCategory(it) },
            onShoppingListSelected = { viewModel.addToShoppingList(it) },
            onAuthClick = { viewModel.openAuth() },
            onShowAdClick = ::showAdBottomSheet
        )
    }

    override fun handleState() = stateAction

    override fun getNameRequiredAction() = nameRequiredAction

    override fun getSignInAction() = signInAction

    override suspend fun processEvent(state: AnalogProductsUiState) {
        // Base state handling runs before the list is submitted, on every state.
        handleState(state)
        productsAdapter.submitList(state.products)
    }

    override fun onBindView(binding: FragmentAnalogProductsBinding, view: View) {
        with(binding) {
            analogProductsToolbar.title = args.name
            analogProductsToolbar.setOnBackClick { findNavController().popBackStack() }
            nestedLayout.attachToolbar(analogProductsToolbar)
            analogProductsView.adapter = productsAdapter
        }
    }

}
