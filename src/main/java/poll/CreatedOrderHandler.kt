package poll

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.PerformanceTracer
import app.presentation.flow.ErrorHandlingFragment
import ru.teltaro.android.R

/**
 * Actions of the created-order screen by kind: 0 goes back, 1 makes the screen's tracer, 2 opens
 * the user's orders.
 */
class CreatedOrderHandler(private val fragment: ErrorHandlingFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.findNavController().navigateUp()
        1 -> PerformanceTracer(fragment.lifecycleScope, "CreatedOrderFragment")
        else -> ErrorHandlingFragment.handleActionClick(fragment, ActionOnlyNavDirections(R.id.toOrders))
    }
}
