/*
 * Collects the root activity's reconnect generation flow and redraws the whole product list on
 * each emission.
 */
package app.catalog.ui

import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

internal class ProductListStartCoroutine(
    private val fragment: ProductListFragment
) {

    suspend operator fun invoke() {
        (fragment.requireActivity() as RootActivity).networkReconnectGenerationFlow.collect {
            // Emissions that arrive while the fragment is detached or not resumed are skipped, not
            // queued.
            if (!fragment.isAdded || !fragment.isResumed) return@collect
            fragment.binding.productList.adapter?.notifyDataSetChanged()
        }
    }
}
