/*
 * Renders every state the view model emits; collecting a StateFlow ends only by cancellation.
 */
package app.filter

import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog

suspend fun ProductFilterDialog.collectFilterState() {
    viewModel.stateFlow.collect { renderFilterState(it) }
}
