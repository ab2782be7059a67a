/*
 * Lists the user's orders, with a skeleton placeholder while loading and an empty or failure panel
 * otherwise. Every OrdersState reaching processEvent goes through applyState, which updates the
 * skeleton, submits the orders to a BindingListAdapter and rewires the panel's button. The view
 * model is told to resume on each onStart and on retry. Tapping an order navigates to its details
 * through handleActionClick.
 */
package ru.teltaro.android.presentation.screen.orders

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import android.view.ViewGroup
import app.orders.adapter.DiffCallback
import app.orders.adapter.OrderViewHolder
import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment
import app.util.container.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import orders.OrdersState
import orders.ToOrderDetailsDirections
import orders.OrdersViewModel
import orders.ResumeEvent
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentOrdersBinding
import ru.teltaro.android.databinding.ItemOrderBinding
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs
import app.analytics.PerformanceTracer

class OrdersFragment : ErrorHandlingFragment(R.layout.fragment_orders) {

    private val viewModelHolder: PerformanceTracer by lazy {
        PerformanceTracer(lifecycleScope, "OrdersFragment")
    }
    val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)
    val viewModel: OrdersViewModel by viewModel()
    private val ordersAdapter: BindingListAdapter by lazy {
        // Inflates ItemOrderBinding rows and diffs them with DiffCallback.ORDER. A click builds
        // OrderDetailsArgs from null and the tapped order.
        BindingListAdapter(
            { inflater, parent -> ItemOrderBinding.inflate(inflater as LayoutInflater, parent as ViewGroup, false) },
            { binding -> OrderViewHolder(binding as ItemOrderBinding, null) },
            DiffCallback.ORDER,
            { order, _ -> handleActionClick(this, ToOrderDetailsDirections(OrderDetailsArgs(null, order as Order))) },
        )
    }

    override val screenConfig get() = viewModel

    override val navigator get() = viewModelHolder

    override fun createArgs() = binding

    /**
     * argHolder is cast to FragmentOrdersBinding, the type createArgs returns; any other value
     * throws ClassCastException.
     */
    override fun bindView(view: View, argHolder: Any?) = (argHolder as FragmentOrdersBinding).bindViews(view)

    override suspend fun processEvent(state: BaseState) = applyState(state as OrdersState)

    override fun onDestroyView() {
        binding.ordersListView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Every start sends the shared ResumeEvent instance, the same event the retry button
        // sends.
        viewModel.handleEvent(ResumeEvent.instance)
    }

    fun FragmentOrdersBinding.bindViews(view: View) {
        ordersToolbar.setTitle(getString(R.string.orders_toolbar_title))
        ordersToolbar.setOnBackClick { findNavController().popBackStack() }
        ImageLoader.attachToolbar(ordersListView, ordersToolbar)
        ordersListView.adapter = ordersAdapter
    }

    suspend fun applyState(state: OrdersState) {
        if (state.isLoading) {
            binding.skeletonLayout.isVisible = true
            binding.skeletonLayout.startShimmer()
            // The coroutine pauses 500 ms with the skeleton showing before the list and panel
            // below are updated. If it is cancelled during the delay, they are not updated for
            // this state.
            delay(500)
        } else {
            binding.skeletonLayout.isVisible = false
            binding.skeletonLayout.stopShimmer()
        }
        with(binding) {

            // The panel shows only for an empty, finished load, while the list shows whenever
            // there are orders, even during a reload.
            emptyLayout.root.isVisible =
                state.orderList.isEmpty() && state.isLoading.not()
            ordersListView.isVisible = state.orderList.isNotEmpty()
            ordersAdapter.submitList(state.orderList)
            emptyLayout.apply {
                // The texts and listener are set again on every state, so the button always
                // matches the latest loadFailed: on failure it resumes the view model, otherwise
                // it opens the catalog.
                if (state.loadFailed) {
                    titleView.setText(R.string.orders_fail_title)
                    messageView.setText(R.string.orders_fail_message)
                    actionButton.setText(R.string.common_retry)
                    actionButton.setOnClickListener {
                        viewModel.handleEvent(ResumeEvent.instance)
                    }
                } else {
                    titleView.setText(R.string.orders_empty_title)
                    messageView.setText(R.string.orders_empty_message)
                    actionButton.setText(R.string.drawer_catalog)
                    actionButton.setOnClickListener {
                        handleActionClick(this@OrdersFragment, ActionOnlyNavDirections(R.id.global_to_catalog))
                    }
                }
            }
        }
        // The error message is updated last, after the list and panel reflect the state.
        updateErrorMessage(state.error)
    }
}
