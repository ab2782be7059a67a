package runnables

import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding

/** Posted layout work on a binding: 20 the card's content laid out again, 21 the sheet's root laid out again. */
class ViewBindingRunnable(private val kind: Int, private val binding: Any) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (binding as LayoutOffersOutletCardBinding).cardContent.requestLayout()
            else -> (binding as DialogOffersMapBinding).root.requestLayout()
        }
    }
}
