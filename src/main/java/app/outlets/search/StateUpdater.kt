/*
 * Reloads outlets through loadWithDefaults(null) on searchHistory. It shows loading first, then
 * replaces rawOutlets, error and display flags in one update.
 */
package app.outlets.search

import kotlinx.coroutines.flow.update

// UI state mutation helper for OutletsViewModel

class StateUpdater(
    private val viewModel: OutletsViewModel
) {

    suspend fun update() {
        viewModel._uiState.update { it.copy(isLoading = true) }

        val repo = viewModel.searchHistory
        val result = repo.loadWithDefaults(null)

        // A null payload empties rawOutlets.
        val outlets = result.data ?: emptyList()

        val errorMessage = result.message.orEmpty()

        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                rawOutlets = outlets,
                showRecent = true,
                moveCamera = true,
                error = errorMessage
            )
        }
    }
}
