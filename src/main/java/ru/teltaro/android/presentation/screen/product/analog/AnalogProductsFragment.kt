/*
 * Lists analog products for the product id taken from the navigation args. The view model is
 * created from that id. Each state it emits reaches processEvent, which lets the base class handle
 * the shared state and then passes the products to a lazily built adapter. Row callbacks go to
 * AnalogProductHandler instances bound to this fragment. The base class gets its dismiss, sign-in
 * and name-required actions from the three getters, which forward to the view model.
 */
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
import views.attachToolbar
import androidx.lifecycle.lifecycleScope
import app.presentation.flow.BaseState
import app.presentation.viewmodel2.AnalogProductHandler
import kotlin.reflect.KProperty
import ru.teltaro.android.presentation.screen.product.details.showAdMarking
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentAnalogProductsBinding
import ru.teltaro.android.presentation.screen.product.base.BaseProductActionFragment

class AnalogProductsFragment :
    BaseProductActionFragment<FragmentAnalogProductsBinding, AnalogProductsUiState, AnalogFragmentArgs, AnalogProductsViewModel>(R.layout.fragment_analog_products) {

    private val args by navArgs<AnalogProductsFragmentArgs>()

    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "AnalogProductsFragment") }

    override val screenConfig get() = viewModel

    val binding by viewBinding(FragmentAnalogProductsBinding::bind)

    val viewModel: AnalogProductsViewModel by viewModel { parametersOf(args.id) }

    /**
     * Returned as the dismiss action, so dismissing a prompt reloads the screen.
     */
    private val stateAction: () -> Unit = { viewModel.reload() }

    private val signInAction: () -> Unit = { viewModel.openSignIn() }

    private val nameRequiredAction: () -> Unit = { viewModel.openNameInput() }

    /**
     * Created once per fragment and kept across view recreations. bindView attaches it to the new
     * RecyclerView, and onDestroyView detaches it.
     */
    private val productsAdapter: ProductListAdapter by lazy {
        // The first commit's row handlers, in the rows' order: shown, tapped, heart, plus, minus.
        ProductListAdapter(
            AnalogProductHandler(this, 2) as (ru.teltaro.android.domen.model.product.Product) -> Unit,
            AnalogProductHandler(this, 3) as (ru.teltaro.android.domen.model.product.Product) -> Unit,
            AnalogProductHandler(this, 4) as (ru.teltaro.android.domen.model.product.Product) -> Unit,
            AnalogProductHandler(this, 1) as (ru.teltaro.android.domen.model.product.Product) -> Unit,
            AnalogProductHandler(this, 0) as (ru.teltaro.android.domen.model.product.Product) -> Unit,
            onDetailsClick = { marking: Any? -> showAdMarking(this, marking) }
        )
    }

    override fun getDismissAction() = stateAction

    override fun getNameRequiredAction() = nameRequiredAction

    override fun getSignInAction() = signInAction

    override suspend fun processEvent(baseState: BaseState) {
        val state = baseState as AnalogProductsUiState
        handleState(state)
        // toMutableList always makes a new list, so submitList never gets the same list instance
        // twice, even if a state reuses its list.
        productsAdapter.submitList(state.products.toMutableList())
    }

    /**
     * The binding is handed to bindView as argHolder, but bindView reads the binding property
     * directly instead.
     */
    override fun createArgs(): Any? = binding

    override fun bindView(view: View, argHolder: Any?) {
        with(binding) {
            analogProductsToolbar.setTitle(args.name)
            analogProductsToolbar.setOnBackClick { findNavController().popBackStack() }
            nestedLayout.attachToolbar(analogProductsToolbar)
            analogProductsView.adapter = productsAdapter
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it holding on to the
        // destroyed RecyclerView.
        binding.analogProductsView.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** Read by the first commit's row handlers (a leftover of its property delegates). */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>()
    }
}
