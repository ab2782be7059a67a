/*
 * Each time the dialog reaches STARTED, feeds every view-model state to handleState as a
 * BaseState, and stops collecting when the dialog drops below STARTED.
 */
package app.presentation.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog

internal suspend fun BaseBottomSheetDialog<*, *, *, *>.collectWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state -> handleState(state as BaseState) }
    }
}
