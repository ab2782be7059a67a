package app.outlet.details

import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update

class ToggleFavoriteInitJob(
    private val viewModel: OutletDetailsViewModel
) {
    suspend fun run() {
        // collect suspends for as long as userProfile emits; any non-success profile clears
        // hasUser.
        viewModel.repository.userProfile.collect { profile ->
            viewModel.stateFlow.update {
                it.copy(hasUser = profile is SuccessResult)
            }
        }
    }
}
