/*
 * Restarts onAttachedToActivity each time the view lifecycle reaches STARTED, and cancels it when
 * the view stops.
 */
package orders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.screen.orders.OrdersFragment

suspend fun OrdersFragment.observeWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onAttachedToActivity() }
}
