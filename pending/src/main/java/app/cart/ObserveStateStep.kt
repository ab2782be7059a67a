/*
 * Forwards each productCache value to a ReportPurchaseContinuation built with argument 4.
 */
package app.cart

internal suspend fun CartViewModel.observeStateStep() {
    productCache.collect(ReportPurchaseContinuation(this, 4))
}
