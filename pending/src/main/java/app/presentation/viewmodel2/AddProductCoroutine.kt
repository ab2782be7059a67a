/*
 * Casts the event to AddProductEvent, which throws for any other type, then adds its product.
 */
package app.presentation.viewmodel2

import app.event.UiEvent

suspend fun AddProductCoroutine(viewModel: ProductViewModel, event: UiEvent) {
    val product = (event as AddProductEvent).product
    viewModel.addProduct(product, null)
}
