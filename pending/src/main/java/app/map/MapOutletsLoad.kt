/*
 * Fetches map pharmacies and clusters for a viewport and writes them into state. Each call carries
 * a request id that is compared with outletSeq before and after the fetch, so a result is dropped
 * once a newer request has bumped the counter. An empty result can trigger one repeat fetch under
 * a fresh sequence number.
 */
package app.map

import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.outlets.DeliveryDay

private suspend fun OutletMapViewModel.mapOutletsLoad(
    requestId: Long,
    region: LoadViewport,
    fallbackAfterEmpty: Boolean,
) {
    // With an empty outlet state no request is made. Markers are cleared only if this request is
    // still the latest.
    if (isEmptyOutletState()) {
        if (requestId == outletSeq) {
            state.update {
                it.copy(
                    mapClusters = emptyList(),
                    mapOutlets = emptyList(),
                )
            }
        }
        return
    }

    val snapshot = state.value
    // Zoom is clamped to 1..18, so a viewport zoom of 20 is sent as 18 and 0 as 1.
    val scale = region.zoom.coerceIn(1, 18)
    val deliveryDay = snapshot.deliveryDay
    val favoriteFilterIds = if (state.value.showFavorites) {
        state.value.favoriteOutletIds.toList()
    } else {
        emptyList()
    }
    val result = (cartRepository as OutletRepositoryImpl).fetchMapPharmacies(
        deliveryDay = deliveryDay?.value,
        sessionId = snapshot.sessId,
        latTop = region.latTop,
        lonRight = region.lonRight,
        latBottom = region.latBottom,
        lonLeft = region.lonLeft,
        zoom = scale,
        productIds = pendingProducts,
        inStockOnly = snapshot.allInStock,
        favoriteOutlets = favoriteFilterIds,
    )

    // A newer load changed outletSeq while this fetch ran, so this response is discarded.
    if (requestId != outletSeq) {
        return
    }
    val offersMap = result.data
    val error = result.error

    when {
        offersMap == null -> {
            state.update {
                it.copy(
                    error = error.orEmpty(),
                )
            }
        }

        offersMap.outlets.isEmpty() && offersMap.clusters.isEmpty() -> {
            if (fallbackAfterEmpty) {
                if (!isListMode) {
                    // Bumping outletSeq first invalidates any load still in flight. The repeat
                    // passes false, so a second empty result clears the map instead of repeating
                    // again.
                    outletSeq += 1
                    val nextSeq = outletSeq
                    async {
                        mapOutletsLoad(nextSeq, region, false)
                    }
                }
            } else {
                state.update {
                    it.copy(
                        error = "",
                        mapOutlets = emptyList(),
                        mapClusters = emptyList(),
                    )
                }
            }
        }

        else -> {
            state.update {
                // For TODAY, only an explicit false without-promo flag makes delivery unavailable.
                // For other days it needs a priced basket with no active promocode.
                val availableDelivery = if (snapshot.deliveryDay == DeliveryDay.TODAY) {
                    snapshot.basketHasPriceFromWithoutPromo != false
                } else {
                    !snapshot.basketHasActivePromocode && snapshot.basketHasPriceFrom
                }
                it.copy(
                    mapOutlets = offersMap.outlets,
                    mapClusters = offersMap.clusters,
                    isAnyAvailableForPosition = availableDelivery,
                    favoriteOutletIds = if (it.hasUser) it.favoriteOutletIds else emptySet(),
                    error = error.orEmpty(),
                )
            }
        }
    }
}
