/*
 * Loads one page of daily promo products for the session's current locationFias, with the two
 * trailing flags fixed at false and true.
 */
package ru.teltaro.android.data.repository_impl

class ProductsPageCoroutine(
    private val session: UserSession,
    private val offset: Int,
    private val limit: Int
) {

    suspend fun run(): Any? {
        val locationFias = session.locationFias
        return session.localSource.getDailyPromoProducts(locationFias, offset, limit, false, true)
    }
}
