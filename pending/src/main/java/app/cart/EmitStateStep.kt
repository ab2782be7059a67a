/*
 * Forwards each analytics event to a ReportPurchaseContinuation built with argument 5.
 */
package app.cart

internal suspend fun CartViewModel.emitStateStep() {
    analytics.events.collect(ReportPurchaseContinuation(this, 5))
}
