/*
 * Builds a map-pharmacy request from the viewport bounds and filters, adds location and user id
 * from the catalog repository, and returns the cache source's result untyped.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.MapPharmaciesData

internal suspend fun fetchMapPharmacies(
    source: OutletRepositoryImpl,
    filter: String?,
    city: String,
    southLatitude: Double,
    westLongitude: Double,
    northLatitude: Double,
    eastLongitude: Double,
    zoomLevel: Int,
    categoryIds: List<Int>,
    onlyOpen: Boolean,
    serviceIds: List<Int>,
): Any? {
    // A null filter becomes "all", and the ninth positional argument is always null.
    val request = MapPharmaciesData(
        source.catalogRepository.getLocationFias(),
        city,
        southLatitude,
        westLongitude,
        northLatitude,
        eastLongitude,
        zoomLevel,
        categoryIds,
        null,
        filter ?: "all",
        onlyOpen,
        serviceIds,
        source.catalogRepository.getUserId(),
    )
    return source.cacheSource.getMapPharmacies(request)
}
