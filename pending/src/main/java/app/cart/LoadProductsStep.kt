/*
 * Forwards each repository cart-cache value to a ReportPurchaseContinuation built with argument 1.
 */
package app.cart

internal suspend fun CartViewModel.loadProductsStep() {
    repository.cartCache.collect(ReportPurchaseContinuation(this, 1))
}
