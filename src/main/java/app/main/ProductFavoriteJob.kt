package app.main

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

/**
 * Toggles the favorite state when a user profile exists, otherwise flags the limitation in the UI state.
 */
internal suspend fun productFavoriteJob(viewModel: MainViewModel, product: Product) {
    // Without a profile the favorite is left unchanged and only the limitation flag is set.
    if ((viewModel.uiState.value as MainUiState).profile != null) {
        return viewModel.toggleFavorite(product = product)
    } else {
        viewModel.uiState.update { current ->
            MainUiState.copy(current as MainUiState, null, false, true, 0, false, null, null, false, false, 2039)
        }
    }
}
