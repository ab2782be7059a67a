package dialogs

import androidx.lifecycle.ViewModel
import app.cart.CartViewModel
import app.presentation.viewmodel2.AnalogProductsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog

/**
 * The analogues sheet's view models, from the app's container: kind 0 the analogues of the sheet's
 * product (by its id), kind 1 the cart's (the activity's).
 */
class AnalogViewModelFactory(private val dialog: SelectAnalogDialog, private val kind: Int) : () -> ViewModel {
    override fun invoke(): ViewModel =
        if (kind == 0) dialog.getViewModel<AnalogProductsViewModel> { parametersOf(dialog.product.id) }
        else dialog.getSharedViewModel<CartViewModel>()
}
