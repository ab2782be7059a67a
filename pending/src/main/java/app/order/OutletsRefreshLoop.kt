/*
 * Refreshes the checkout's availability every fifteen minutes while the scope is active, and skips
 * a round while an offers map dialog in the parent fragment is ready. The next-run time lives in a
 * LongRef owned by the caller, so a loop restarted after a stop waits only the rest of the
 * interval.
 */
package app.order

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref.LongRef
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment

private const val OutletsRefreshIntervalMillis = 900_000L

internal suspend fun CoroutineScope.outletsRefreshLoop(
    fragment: CreateOrderFragment,
    viewModel: CreateOrderViewModel,
    nextRunAt: LongRef,
) {
    while (isActive) {
        // A next-run time already past gives a negative wait, which is clamped to zero so the
        // refresh runs immediately.
        delay((nextRunAt.element - SystemClock.elapsedRealtime()).coerceAtLeast(0L))

        val isMapOpen = fragment.requireParentFragment().childFragmentManager.fragments.any { fragment ->
            fragment is OffersMapDialog && fragment.isReady()
        }
        if (!isMapOpen) {
            viewModel.loadAvailability()
        }

        nextRunAt.element = SystemClock.elapsedRealtime() + OutletsRefreshIntervalMillis
    }
}
