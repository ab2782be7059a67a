/*
 * While the fragment's view is at least started, this runs the outlets refresh loop. It cancels
 * the loop on stop and restarts it on the next start, sharing the next-run time across restarts.
 */
package app.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref.LongRef
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment

internal suspend fun CreateOrderFragment.fragmentStartCollector(
    viewModel: CreateOrderViewModel,
    nextRunAt: LongRef,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        outletsRefreshLoop(this@fragmentStartCollector, viewModel, nextRunAt)
    }
}
