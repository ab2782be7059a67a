package app.content.loaders

import kotlinx.coroutines.flow.update

/**
 * Обработчик события [ContentEvent.ProductToggle].
 *
 * Если у пользователя нет профиля, показывает диалог ввода имени,
 * иначе вызывает [toggleFavorite].
 */
suspend fun ArticleDetailsViewModel.toggleProduct(event: ContentEvent.ProductToggle) {
    // Without a profile, this event opens the name dialog and leaves the favorite unchanged.
    if (!uiState.value.hasUserProfile) {
        uiState.update { it.copy(inputNameDialogShown = true) }
    } else {
        toggleFavorite(event.product)
    }
}
