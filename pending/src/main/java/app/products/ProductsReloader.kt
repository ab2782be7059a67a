/*
 * Reloads the featured products into bannerApi with clear set, keyed by the source's cacheKey.
 */
package app.products

object ProductsReloader {

    suspend fun reloadProducts(pairingApi: ContentRepository) {
        pairingApi.bannerApi.loadProducts(
            { pairingApi.fetchFeaturedProducts() },
            clear = true,
            key = pairingApi.source.cacheKey()
        )
    }
}
