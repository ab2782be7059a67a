/*
 * Casts the event to RemoveProductEvent, which throws for any other type, then removes its
 * product.
 */
package app.presentation.viewmodel2

import app.event.UiEvent

suspend fun RemoveProductCoroutine(viewModel: ProductViewModel, event: UiEvent) {
    val product = (event as RemoveProductEvent).product
    viewModel.removeProduct(product)
}
