/*
 * While the fragment's view lifecycle is at least STARTED, collects the activity's
 * reconnectGeneration values and passes each one to the view model as an ItemIdEvent.
 * repeatOnLifecycle cancels the collection on stop and starts it again on the next start.
 */
package app.product.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment

internal suspend inline fun ProductDetailsFragment.collectLifecycle() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    (requireActivity() as RootActivity).reconnectGeneration
        .collect { provideViewModel().handleEvent(ItemIdEvent(it)) }
}
