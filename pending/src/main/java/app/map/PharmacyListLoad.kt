/*
 * Loads a page of the pharmacy list, either for the visible map region or for fixed global bounds,
 * and merges it into state. regionSeq is checked before and after the fetch so that only the
 * latest request writes results. Global paging keeps its own loaded count and the ids already
 * shown, which are sent as exclusions. Region paging uses the current list size as its offset.
 */
package app.map

import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.OutletSort

private suspend fun OutletMapViewModel.pharmacyListLoad(
    requestId: Long,
    reset: Boolean,
    blockUi: Boolean,
    preferLocalCache: Boolean,
) {
    val region = lastEvent
    // Without a recorded viewport nothing can be requested. The loading flags are cleared only for
    // the latest request, and only while the initial map center is not ready.
    if (region == null) {
        if (requestId == regionSeq && !state.value.initialMapCenterReady) {
            state.update {
                it.copy(
                    isPharmacyListLoading = false,
                    isPharmacyListLoadingMore = false,
                )
            }
        }
        return
    }
    if (requestId != regionSeq) {
        return
    }

    if (isEmptyOutletState()) {
        if (requestId == regionSeq) {
            state.update {
                it.copy(
                    pharmacies = emptyList(),
                    isPharmacyListLoading = false,
                    pharmacyListExpanded = true,
                    isPharmacyListLoadingMore = false,
                    pharmaciesTotalCount = 0,
                    pharmaciesHasMore = false,
                    usesGlobalListBounds = false,
                    globalListLoadedCount = 0,
                    globalListExcludedOutletIds = emptyList(),
                )
            }
        }
        return
    }

    state.update {
        it.copy(
            isPharmacyListLoading = true,
        )
    }

    val current = state.value
    // True when the region list is already complete, for example 20 of 20 loaded. This then moves
    // the next load to global bounds.
    val allowCachedFirstPage = !reset &&
        !current.usesGlobalListBounds &&
        current.pharmacies.isNotEmpty() &&
        current.pharmacies.size >= current.pharmaciesTotalCount
    // blockUi always forces region bounds. Otherwise a search query, favourites, price sort, a
    // cache preference, an already global list or a complete region list switch to global bounds.
    val shouldUseGlobalBounds = !blockUi && (
        preferLocalCache ||
            current.usesGlobalListBounds ||
            !current.query.isBlank() ||
            current.showFavorites ||
            current.sort == OutletSort.PRICE ||
            allowCachedFirstPage
        )
    val bounds = if (shouldUseGlobalBounds) OutletMapViewModel.GLOBAL_LIST_BOUNDS else region
    // The offset is 0 on reset or on the first switch to global bounds. It is the global loaded
    // count while staying global, and the current list size for region paging.
    val previousLoadedCount = if (reset) {
        0
    } else {
        if (shouldUseGlobalBounds && current.usesGlobalListBounds) {
            current.globalListLoadedCount
        } else {
            if (shouldUseGlobalBounds) 0 else current.pharmacies.size
        }
    }
    // Search coordinates win over the user location, which wins over the region center; for
    // example, latTop 56 and latBottom 55 give 55.5.
    val requestedLatitude = current.searchLatitude ?: current.userLatitude ?: ((region.latTop + region.latBottom) / 2)
    val requestedLongitude = current.searchLongitude ?: current.userLongitude ?: ((region.lonLeft + region.lonRight) / 2)
    val shouldCenterMapOnUser = current.userLatitude != null && current.userLongitude != null && current.searchLatitude == null
    // Ids already shown are excluded so a global page does not repeat them. On the switch from
    // region to global, these are the region list ids.
    val excludedOutletIds = if (shouldUseGlobalBounds && !reset) {
        if (current.usesGlobalListBounds) {
            current.globalListExcludedOutletIds
        } else {
            current.pharmacies.map { it.id }
        }
    } else {
        emptyList()
    }

    val result = (cartRepository as OutletRepositoryImpl).fetchViewportPharmacies(
        offset = previousLoadedCount,
        sessionId = current.sessId,
        latitude = requestedLatitude,
        longitude = requestedLongitude,
        latTop = bounds.latTop,
        lonRight = bounds.lonRight,
        latBottom = bounds.latBottom,
        lonLeft = bounds.lonLeft,
        // Global list requests use a fixed low zoom
        zoom = if (shouldUseGlobalBounds) 4 else region.zoom.coerceIn(1, 18),
        productIds = pendingProducts,
        favoriteOutlets = state.value.favoriteOutletIds.toList().takeIf { state.value.showFavorites } ?: emptyList(),
        excludeOutletIds = excludedOutletIds,
        deliveryDay = current.deliveryDay?.value ?: DeliveryDay.ALL.value,
        inStockOnly = current.allInStock,
        sort = current.sort.value,
        searchQuery = current.query.takeIf { !it.isBlank() && (current.searchLatitude == null || current.searchLongitude == null) },
    )

    if (requestId != regionSeq) {
        return
    }

    val page = result.data
    val error = result.error

    // A failed page while paging only stops the spinners and keeps the list. A failed reset goes
    // on below and empties the list with the error.
    if (page == null && !reset) {
        state.update {
            it.copy(
                isPharmacyListLoading = false,
                isPharmacyListLoadingMore = false,
            )
        }
        return
    }

    // An empty region result on a reset is handed to scheduleRefresh instead of being shown as an
    // empty list.
    val allowLocalRetry = !blockUi && reset && !shouldUseGlobalBounds && page != null && page.total == 0

    if (allowLocalRetry) {
        scheduleRefresh(true, true, blockUi)
        return
    }

    state.update {
        val loadedItems = page?.items.orEmpty()
        // Paging merges by id and keeps the first copy, so an outlet repeated across pages appears
        // once.
        val mergedItems = if (reset) {
            loadedItems
        } else {
            (it.pharmacies + loadedItems).distinctBy { outlet -> outlet.id }
        }
        val totalCount = page?.total ?: mergedItems.size
        // The global count accumulates across pages: 30 held plus 20 new gives 50. Region paging
        // sets it to 0.
        val loadedCount = if (shouldUseGlobalBounds) {
            val baseLoadedCount = if (reset || !it.usesGlobalListBounds) 0 else it.globalListLoadedCount
            baseLoadedCount + loadedItems.size
        } else {
            0
        }
        it.copy(
            isPharmacyListLoading = false,
            isPharmacyListLoadingMore = false,
            pharmacies = mergedItems,
            pharmacyListExpanded = page != null,
            pharmaciesTotalCount = totalCount,
            pharmaciesHasMore = if (shouldUseGlobalBounds) loadedItems.isNotEmpty() && loadedCount < totalCount else loadedItems.isNotEmpty(),
            favoriteOutletIds = if (it.hasUser) it.favoriteOutletIds else emptySet(),
            shouldCenterMapOnUser = shouldCenterMapOnUser,
            usesGlobalListBounds = shouldUseGlobalBounds,
            globalListLoadedCount = loadedCount,
            globalListExcludedOutletIds = excludedOutletIds,
            error = if (page == null) error.orEmpty() else "",
        )
    }
}
