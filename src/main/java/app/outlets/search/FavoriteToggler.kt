/*
 * Toggles the favourite flag of one outlet and mirrors the outcome in the shared OutletsViewModel
 * UI state. Whether it adds or removes depends on the isFavorite value of the outlet captured at
 * construction, not on the current list. A signed-out user only gets the auth dialog. Otherwise
 * loading is shown, the repository call runs, and on success the matching rawOutlets entry is
 * rewritten.
 */
package app.outlets.search

import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.Outlet

class FavoriteToggler(
    private val viewModel: OutletsViewModel,
    private val outlet: Outlet
) {

    suspend fun toggle() {
        val repository = viewModel.searchHistory

        // Returns before isLoading is set, so a signed-out tap never shows a spinner.
        if (!viewModel.uiState.value.hasUser) {
            viewModel._uiState.update { it.copy(showAuthDialog = true) }
            return
        }

        viewModel._uiState.update { it.copy(isLoading = true) }

        val repo = repository as OutletRepositoryImpl

        // The direction comes from the outlet snapshot. If the list has since changed, the call
        // may not match the displayed state.
        if (!outlet.isFavorite) {
            val result = repo.addFavouriteOutlet(outlet.id)

            if (result is SuccessResult) {
                val data = result.data
                // Adding counts only when the returned data lists this outlet's id. A success with
                // null data, or with data lacking the id, changes nothing but the final isLoading
                // reset.
                if (data != null && data.contains(outlet.id)) {
                    val message = result.message
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            error = message ?: "",
                            rawOutlets = it.rawOutlets.map { item ->
                                if (item.id == outlet.id) {
                                    item.copy(isFavorite = true)
                                } else {
                                    item
                                }
                            },
                            showRecent = true,
                            moveCamera = false
                        )
                    }
                }
            }
        } else {
            val result = repo.removeFavouriteOutlet(outlet.id)
            if (result is SuccessResult) {
                val message = result.message
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = message ?: "",
                        rawOutlets = it.rawOutlets.map { item ->
                            if (item.id == outlet.id) {
                                item.copy(isFavorite = false)
                            } else {
                                item
                            }
                        },
                        showRecent = true,
                        moveCamera = false
                    )
                }
            }
        }
        // This runs on every path after the auth check, so failed or ignored results still clear
        // the loading flag.
        viewModel._uiState.update { it.copy(isLoading = false) }
    }
}
