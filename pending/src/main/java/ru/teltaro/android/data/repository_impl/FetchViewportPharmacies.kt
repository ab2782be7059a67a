/*
 * Builds a paged viewport-pharmacy request from bounds, map centre, zoom, sorting and filters,
 * adds location and user id from the catalog repository, and returns the cache source's result
 * untyped.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.request.ViewportPagination
import ru.teltaro.android.domen.request.ViewportPharmaciesData

internal suspend fun fetchViewportPharmacies(
    source: OutletRepositoryImpl,
    page: Int,
    city: String,
    southLatitude: Double,
    westLongitude: Double,
    northLatitude: Double,
    eastLongitude: Double,
    centerLatitude: Double,
    centerLongitude: Double,
    zoomLevel: Int,
    categoryIds: List<Int>,
    brandIds: List<Int>,
    serviceIds: List<Int>,
    sortOrder: String,
    onlyOpen: Boolean,
    filterCode: String?,
    cityCode: String?,
): Any? {
    // The arguments are positional, so their order must match ViewportPharmaciesData; here the
    // user id comes third, unlike the map request. A null filterCode or cityCode is passed on as
    // null.
    val request = ViewportPharmaciesData(
        source.catalogRepository.getLocationFias(),
        city,
        source.catalogRepository.getUserId(),
        southLatitude,
        westLongitude,
        northLatitude,
        eastLongitude,
        centerLatitude,
        centerLongitude,
        zoomLevel,
        categoryIds,
        brandIds,
        serviceIds,
        sortOrder,
        onlyOpen,
        filterCode,
        cityCode,
        // 20 items per page
        pagination = ViewportPagination(page, 20),
    )
    return source.cacheSource.getViewportPharmacies(request)
}
