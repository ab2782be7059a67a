/*
 * Takes the first cached basket snapshot and keeps the ids of its in-stock items as the product
 * filter. It then updates the basket price and promocode flags in state. When an outlet is
 * selected, it starts a tagged load of that outlet before calling maybeRefreshOutlet.
 */
package app.map

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

private suspend fun OutletMapViewModel.filterInStockProducts() {
    val cartProducts = (userRepository as BasketRepositoryImpl).cartItemsCache.first()
    pendingProducts = cartProducts.filter { it.inStock }.map { it.id }
    state.update {
        val hasPriced = OutletMapViewModel.hasAnyPricedProduct(cartProducts)
        it.copy(
            basketHasPriceFrom = hasPriced,
            basketHasPriceFromWithoutPromo = if (hasValidPromocode()) {
                it.basketHasPriceFromWithoutPromo
            } else {
                hasPriced
            },
            basketHasActivePromocode = hasValidPromocode(),
        )
    }
    val selectedId = selectedOutletId
    if (selectedId != null) {
        val requestId = nextRequestSeq()
        val sessionId = state.value.sessId
        state.update { it.copy(isMapLoading = true) }
        searchJob = async {
            awaitSelectedOutlet(requestId, selectedId) {
                loadSelectedOutlet(requestId, selectedId, sessionId)
            }
        }
    }
    maybeRefreshOutlet()
}
