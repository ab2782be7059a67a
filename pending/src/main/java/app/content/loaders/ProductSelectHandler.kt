package app.content.loaders

/**
 * Обработчик события [ContentEvent.ProductSelect].
 */
suspend fun ArticleDetailsViewModel.selectProduct(event: ContentEvent.ProductSelect) {
    addToCart(event.product, bound = null)
}
