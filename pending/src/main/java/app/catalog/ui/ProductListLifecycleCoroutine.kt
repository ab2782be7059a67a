/*
 * Runs ProductListStartCoroutine each time the fragment's view lifecycle reaches STARTED and
 * cancels it when the view drops below STARTED.
 */
package app.catalog.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

internal class ProductListLifecycleCoroutine(
    private val fragment: ProductListFragment
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ProductListStartCoroutine(fragment)()
        }
    }
}
