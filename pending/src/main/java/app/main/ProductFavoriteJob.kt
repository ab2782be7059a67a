package app.main

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

/**
 * Toggles the favorite state when a user profile exists, otherwise flags the limitation in the UI state.
 */
internal suspend fun productFavoriteJob(viewModel: MainViewModel, product: Product) {
    // Without a profile the favorite is left unchanged and only the limitation flag is set.
    if (viewModel.uiState.value.hasUserProfile()) {
        return viewModel.toggleFavorite(product = product)
    } else {
        viewModel.uiState.update { current ->
            current.copy(
                favoritesGuardLimitation = true,
            )
        }
    }
}
