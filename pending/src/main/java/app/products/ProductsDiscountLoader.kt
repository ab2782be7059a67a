/*
 * Fetches a page and stores it in the caller's Ref holder, replacing any earlier element.
 */
package app.products

import kotlin.jvm.internal.Ref

object ProductsDiscountLoader {

    suspend fun loadDiscount(discountApi: ContentRepository, result: Ref.ObjectRef<Any?>) {
        result.element = discountApi.fetchPage()
    }
}
