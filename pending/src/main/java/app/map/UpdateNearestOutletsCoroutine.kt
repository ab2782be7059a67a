/*
 * Reloads favourites for the current cart, then resets outlets, map points and search results in
 * the shared state and raises outletsVersion and mapVersion by one each. It stops early when the
 * cart or its kind changed during the load, or when no favourites remain. A consultation cart
 * requests a refresh. Any other cart fits mapBounds to outletList and finishes loading.
 */
package app.map

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.Outlet

internal class UpdateNearestOutletsCoroutine(
    private val viewModel: OutletsMapViewModel,
    private val isConsultationCart: Boolean,
) {
    suspend fun invokeSuspend() {
        // Without a cart id nothing is updated.
        val cartId = viewModel.loadCartId() ?: return
        viewModel.updateFavorites(cartId)
        // The cart or its kind changed meanwhile: nothing to update
        if (viewModel.lastCartId != cartId || viewModel._state.value.consultationCart != isConsultationCart) return

        viewModel.outletsVersion += 1
        viewModel.mapVersion += 1
        viewModel._state.update { state ->
            val empty = state.favoriteOutletIds.isEmpty()
            state.copy(
                outlets = emptyList(),
                mapPoints = emptyList(),
                outletsUpdated = true,
                searchResults = emptyList(),
                favoritesExpanded = if (empty) false else state.favoritesExpanded,
                favoritesSelected = if (empty) false else state.favoritesSelected,
                total = if (empty) 0 else state.total,
                refreshing = false,
            )
        }
        if (viewModel._state.value.favoriteOutletIds.isEmpty()) return

        if (viewModel._state.value.consultationCart) {
            viewModel.requestRefresh(true)
            return
        }

        // Bounds are the minimum and maximum lat and lon over outletList: outlets at (55.7, 37.5)
        // and (55.8, 37.6) give MapBounds(55.7, 37.5, 55.8, 37.6). An empty list leaves mapBounds
        // unchanged.
        viewModel.outletList.takeIf { it.isNotEmpty() }?.let {
            viewModel.mapBounds.value = MapBounds(
                it.minOf(Outlet::lat),
                it.minOf(Outlet::lon),
                it.maxOf(Outlet::lat),
                it.maxOf(Outlet::lon),
            )
        }
        viewModel.finishLoading()
    }
}
