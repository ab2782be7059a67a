/*
 * Fetches the pod ads and stores them in the caller's Ref holder, replacing its element.
 */
package app.products

import kotlin.jvm.internal.Ref

object ProductsCartLoader {

    suspend fun loadCart(cartApi: ContentRepository, result: Ref.ObjectRef<Any?>) {
        result.element = cartApi.fetchPodAds()
    }
}
