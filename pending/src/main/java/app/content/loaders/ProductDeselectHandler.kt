package app.content.loaders

/**
 * Обработчик события [ContentEvent.ProductDeselect].
 */
suspend fun ArticleDetailsViewModel.deselectProduct(event: ContentEvent.ProductDeselect) {
    shareProduct(event.product)
}
