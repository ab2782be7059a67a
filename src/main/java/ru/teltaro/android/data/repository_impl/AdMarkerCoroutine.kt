/*
 * Queries userApi for ad-marked products, sending location names, withdrawn ids and onlyCount =
 * true in the body, plus 1 and limit.
 */
package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.data.remote.dto.ad.AdMarkerBodyDto
import ru.teltaro.android.domen.model.ProductAdLocation

/**
 * Null locations are sent as null, not as an empty list.
 */
internal suspend fun CatalogRepositoryImpl.adMarkerCoroutine(
    locations: List<ProductAdLocation>?,
    withdrawnIds: ArrayList<String>,
    limit: Int
) = userApi.getAdMarkedProducts(
    AdMarkerBodyDto(
        locations = locations?.map { it.name },
        withdrawn = withdrawnIds,
        onlyCount = true
    ),
    1,
    limit
)
