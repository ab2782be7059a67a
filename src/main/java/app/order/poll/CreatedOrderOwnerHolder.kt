package app.order.poll

import androidx.fragment.app.Fragment

/**
 * Suppliers of the created-order screen: kind 0 gives its arguments (for the nav args), kind 1 the
 * activity that owns the shared CreatedOrderViewModel.
 */
class CreatedOrderOwnerHolder(@JvmField val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireArguments()
        else -> fragment.requireActivity()
    }
}
