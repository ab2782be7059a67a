package app.analogdialog

import android.view.View
import app.presentation.viewmodel2.AnalogProductsViewModel
import app.product.adapter.ProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filterNot
import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogSelectAnalogBinding
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog
import kotlin.coroutines.Continuation

/**
 * The analogues sheet's load, on the sheet's own scope: the product's analogues as its analogues
 * view model gives them (marked with the cart's counts), into the sheet's analogsFlow once loaded
 * and again whenever they change.
 */
class LoadAnalogsContinuation(private val dialog: SelectAnalogDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = (dialog.`analogsViewModel$delegate` as Lazy<*>).value as AnalogProductsViewModel
        viewModel.getState().filterNot { it.isLoading }.collect { state ->
            (dialog.analogsFlow as MutableStateFlow<Any?>).value = state.products.map { (it as ProductItem).item }
        }
    }
}

/**
 * The analogues sheet's list, while its view lives: each loaded list shows with its count, the
 * loader hidden (an empty list too).
 */
class ObserveLifecycleContinuation(private val dialog: SelectAnalogDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.analogsFlow.filterNotNull().collect { value ->
            val analogs = value as List<Product>
            val binding = dialog.binding as DialogSelectAnalogBinding
            binding.countView.text = dialog.resources.getQuantityString(R.plurals.products_count, analogs.size, analogs.size)
            binding.countView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            dialog.analogsAdapter.submitList(analogs)
        }
    }
}
