package app.content.loaders

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.product.Product

/**
 * Обработчик события [ContentEvent.ProductToggle].
 *
 * Если у пользователя нет профиля, показывает диалог ввода имени,
 * иначе вызывает [toggleFavorite].
 */
suspend fun ArticleDetailsViewModel.toggleProduct(product: Product) {
    // Without a profile, this event asks for sign-in and leaves the favorite unchanged.
    if ((uiState.value as ArticleDetailsUiState).profile == null) {
        uiState.update { ArticleDetailsUiState.`copy$default`(it as ArticleDetailsUiState, null, false, true, 0, false, null, null, 0, null, null, null, 4087) }
    } else {
        toggleFavorite(product)
    }
}
