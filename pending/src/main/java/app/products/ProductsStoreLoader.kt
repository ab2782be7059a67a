/*
 * Fetches the banners and stores them in the caller's Ref holder, replacing any earlier element.
 */
package app.products

import kotlin.jvm.internal.Ref

object ProductsStoreLoader {

    suspend fun loadStores(storeApi: ContentRepository, result: Ref.ObjectRef<Any?>) {
        result.element = storeApi.fetchBanners()
    }
}
