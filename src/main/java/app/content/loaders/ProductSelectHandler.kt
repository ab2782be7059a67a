/*
 * Passes the event's product to tryIncreaseCount with null.
 */
package app.content.loaders

/**
 * Обработчик события [ContentEvent.ProductSelect].
 */
suspend fun ArticleDetailsViewModel.selectProduct(event: AddToCartAction) {
    tryIncreaseCount(event.product, null)
}
