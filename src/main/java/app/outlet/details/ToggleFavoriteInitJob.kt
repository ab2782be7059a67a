/*
 * Copies the repository's user profile flow into the details state as whether each profile is
 * non-null; run suspends while collection continues.
 */
package app.outlet.details

import kotlinx.coroutines.flow.update

class ToggleFavoriteInitJob(
    private val viewModel: OutletDetailsViewModel
) {
    suspend fun run() {
        viewModel.repository.userProfileFlow.collect { profile ->
            viewModel.stateFlow.update {
                OutletDetailsUiState.copy(it, null, profile != null, false, 20)
            }
        }
    }
}
