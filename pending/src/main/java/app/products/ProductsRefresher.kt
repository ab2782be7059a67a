/*
 * Passes every update from the repository's extraStore to an UpdateCollector created with 1.
 */
package app.products

object ProductsRefresher {

    suspend fun refreshProducts(pageApi: ContentRepository) {
        pageApi.extraStore.updates.collect(UpdateCollector(pageApi, 1))
    }
}
