/*
 * Fetches nearest pharmacies for lat and lon with limit 3, filtered by the stored region fias.
 */
package ru.teltaro.android.data.repository_impl

private suspend fun OutletRepositoryImpl.nearbyPointsCoroutine(
    lat: Double,
    lon: Double,
) = cart.getNearestPharmacies(
    lat= lat,
    lon = lon,
    limit = 3,
    regionFias = pref.getLocationFias(),
)
