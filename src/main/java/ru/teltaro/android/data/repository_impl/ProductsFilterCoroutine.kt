/*
 * Runs one of two unrelated lookups chosen by mode and casts source and the bounds to that mode's
 * types; a mismatched type fails with ClassCastException.
 */
package ru.teltaro.android.data.repository_impl

// mode 0: analogs through UserSession; mode 1: outlet locations through OutletRepositoryImpl
class ProductsFilterCoroutine(
    private val mode: Int,
    private val query: String,
    private val source: Any,
    private val minValue: Any?,
    private val maxValue: Any?
) {

    /**
     * Mode 0 needs Int or null bounds; the other mode needs Double or null.
     */
    suspend fun run(): Any? = if (mode == 0) {
        val session = source as UserSession
        val locationFias = session.locationFias
        session.localSource.getAnalogs(query, locationFias, minValue as Int?, maxValue as Int?)
    } else {
        (source as OutletRepositoryImpl).remoteApi.getOutletLocations(
            minValue as Double?,
            maxValue as Double?,
            query
        )
    }
}
