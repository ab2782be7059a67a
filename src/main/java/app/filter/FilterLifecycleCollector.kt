/*
 * Restarts collectFilterState on each move to STARTED and cancels it below STARTED; returns only
 * once the lifecycle is destroyed.
 */
package app.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog

suspend fun ProductFilterDialog.collectFilterLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFilterState()
    }
}
