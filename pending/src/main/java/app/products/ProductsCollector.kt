/*
 * Passes every update from the repository's mainStore to an UpdateCollector created with 0.
 */
package app.products

object ProductsCollector {

    suspend fun collectProducts(adApi: ContentRepository) {
        adApi.mainStore.updates.collect(UpdateCollector(adApi, 0))
    }
}
