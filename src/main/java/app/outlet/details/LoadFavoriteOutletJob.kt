/*
 * Asks the view model's use case, cast to OutletRepositoryImpl, for the favorite outlet with
 * favoriteId, and writes it into the state flow only when the result carries data.
 */
package app.outlet.details

import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl

class LoadFavoriteOutletJob(
    private val viewModel: OutletDetailsViewModel,
    private val favoriteId: String
) {
    suspend fun run() {
        (viewModel.outletUseCase as OutletRepositoryImpl).getFavoriteOutlet(favoriteId).data?.let { outlet ->
            viewModel.stateFlow.update {
                OutletDetailsUiState.copy(it, outlet, false, false, 24)
            }
        }
    }
}
