package factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.teltaro.android.databinding.ItemOrderItemBinding

/**
 * Inflates the item binding of a list by kind (29: an order's line on the order details screen).
 */
class ItemCallbackKind(private val kind: Int) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = when (kind) {
        else -> ItemOrderItemBinding.inflate(inflater, parent, false)
    }
}
