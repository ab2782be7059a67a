/*
 * Calls fetchOne and stores its result in the caller's Ref holder, replacing any earlier element.
 */
package app.products

import kotlin.jvm.internal.Ref

object ProductsFavoriteLoader {

    suspend fun loadFavorite(favoriteApi: ContentRepository, result: Ref.ObjectRef<Any?>) {
        result.element = favoriteApi.fetchOne()
    }
}
