package app.outlets.search

import kotlinx.coroutines.flow.update

class LoadingObserver(
    private val viewModel: OutletsViewModel
) {

    // Never returns: collecting a state flow does not complete
    suspend fun observe() {
        // Only cancelling the calling coroutine stops this collection.
        viewModel.settings.userProfileFlow.collect { profile -> viewModel._uiState.update { it.copy(hasUser = profile != null) } }
    }
}
