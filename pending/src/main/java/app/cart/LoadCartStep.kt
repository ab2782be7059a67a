/*
 * Forwards each repository products-cache value to a ReportPurchaseContinuation built with
 * argument 0.
 */
package app.cart

internal suspend fun CartViewModel.loadCartStep() {
    repository.productsCache.collect(ReportPurchaseContinuation(this, 0))
}
