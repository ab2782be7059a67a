/*
 * Resets the cart count state to zero, which every countStateReader collector then sees.
 */
package app.product.action

suspend fun ProductCartViewModel.emitInitialCount() {
    countState.emit(0)
}
