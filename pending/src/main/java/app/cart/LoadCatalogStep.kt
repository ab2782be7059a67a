/*
 * Forwards each repository items-cache value to a ReportPurchaseContinuation built with argument
 * 2.
 */
package app.cart

internal suspend fun CartViewModel.loadCatalogStep() {
    repository.itemsCache.collect(ReportPurchaseContinuation(this, 2))
}
