/*
 * Toggles an outlet's favorite flag through the repository and copies the outcome into the view
 * model's state flow. With no user in state it updates state and stops. Otherwise
 * outlet.isFavorite decides between add and remove, and the local flag changes only after a
 * SuccessResult.
 */
package app.outlet.details

import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.Outlet

class UpdateFavoriteStateJob(
    private val viewModel: OutletDetailsViewModel,
    private val outlet: Outlet
) {
    suspend fun run() {
        val repository = (viewModel.outletUseCase as OutletRepositoryImpl)
        val state = viewModel.stateFlow
        if (!state.value.hasUser) {
            state.update {
                OutletDetailsUiState.copy(it, null, false, true, 12)
            }
            return
        }
        if (!outlet.isFavorite) {
            val searchResult = repository.addFavouriteOutlet(outlet.id)
            if (searchResult is SuccessResult) {
                val favoriteIds = searchResult.data
                // An add counts only when the returned id list contains this outlet. A null list
                // or a missing id leaves the state unchanged.
                if (favoriteIds != null && favoriteIds.contains(outlet.id)) {
                    updateFavorite(true)
                }
            }
        } else {
            val deleteResult = repository.removeFavouriteOutlet(outlet.id)
            if (deleteResult is SuccessResult) {
                updateFavorite(false)
            }
        }
    }

    private fun updateFavorite(isFavorite: Boolean) {
        viewModel.stateFlow.update {
            OutletDetailsUiState.copy(it, it.outlet.copy(isFavorite = isFavorite), false, false, 24)
        }
    }
}
