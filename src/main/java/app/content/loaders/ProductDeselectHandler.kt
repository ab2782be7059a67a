/*
 * Removes the product carried by the event from the cart.
 */
package app.content.loaders

/**
 * Обработчик события [ContentEvent.ProductDeselect].
 */
suspend fun ArticleDetailsViewModel.deselectProduct(event: ShareProductAction) {
    removeFromCart(event.product)
}
