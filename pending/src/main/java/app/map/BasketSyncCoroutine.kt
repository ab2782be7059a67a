/*
 * Runs one of four basket operations chosen by caseIndex. firstArg and secondArg are cast to the
 * types that branch expects, so a caller must pair each index with matching arguments or the cast
 * throws ClassCastException. Index 0 asks the view model's outlet repository for cart
 * availability, then either signals readiness or applies the response. Index 1 turns changed order
 * items into priced Product copies and wipes the local basket. The other indexes send a bulk
 * change or a repeat order to the remote API and save the returned basket. basketId ties each run
 * to one basket or request sequence, so results for an outdated basket are dropped or cancelled.
 */
package app.map

import kotlinx.coroutines.Dispatchers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import ru.teltaro.android.data.remote.dto.BasketV3Dto
import ru.teltaro.android.data.repository_impl.BasketResult
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.mapBasketMutation
import ru.teltaro.android.domen.model.orders.OrderItem
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.request.BasketBulkChangeData
import ru.teltaro.android.domen.request.BasketRepeatOrderData

private class BasketSyncCoroutine (
    private val caseIndex: Int,
    private var owner: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val basketId: Long
){
    /**
     * Any caseIndex other than 0, 1 or 2 falls through to the repeat-order branch, so an
     * out-of-range index is not rejected.
     */
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        0 -> runLoadAvailability()
        1 -> runApplyProducts()
        2 -> runBulkChange()
        else -> runRepeatOrder()
    }

    private suspend fun runLoadAvailability(): Any? {
        val vm = owner as OutletMapViewModel
        val regionCode = firstArg as String
        val userSessionId = secondArg as String
        try {
            val repository = vm.repository
            // The request covers every delivery day and passes the promocode flag from the current
            // state, so the answer depends on whether a promocode is applied.
            val pickupReq = (repository as OutletRepositoryImpl).getCartAvailability(regionCode, userSessionId, DeliveryDay.ALL.value, vm.state.value.promocodeApplied)
            // A response for a basket or region that is no longer current is ignored, but the
            // finally block below still runs.
            if (vm.isSameRegion(basketId, regionCode)) {
                vm.isFetchDone = false
                val availability = pickupReq.data?.availability
                // Enough stock in the outlet today or tomorrow (more than 49 units on one day)
                val hasPickupEnough = availability != null &&
                    listOfNotNull(availability.today, availability.tomorrow).any { day ->
                        day.items.sumOf { it.quantityInOutlet } > 49
                    }
                // Example: today's items holding 30 and 25 units sum to 55, which takes this
                // branch without applying the response. If today sums to 30 and 19 = 49 and
                // tomorrow is no higher, the else branch applies the response and retries the
                // search.
                if (hasPickupEnough) {
                    vm.shouldRetrySearch = false
                    vm.maybeRefreshOutlet()
                    // trySend does not suspend, so a full or closed channel drops the signal
                    // without an error.
                    vm.readyChannel.trySend(Unit)
                } else {
                    vm.applyAvailability(basketId, regionCode, pickupReq, true)
                    vm.retryPendingSearch()
                }
            }
        } finally {
            // Only a run whose basketId still equals cartSeq resets the flag, so a late, stale run
            // leaves a newer fetch's state alone. This also runs when the request throws.
            if (basketId == vm.cartSeq) {
                vm.isFetchDone = false
            }
        }
        return Unit
    }

    private suspend fun runApplyProducts(): Any? {
        val changedProducts = firstArg as List<OrderItem>
        val repo = secondArg as BasketRepositoryImpl
        val basketProducts = repo.cart
        val remoteProductsById = basketProducts.value.associateBy { it.id }
        // Items with zero or negative quantity, or whose id is not in the current cart, are
        // skipped.
        val pickupProducts = changedProducts.mapNotNull { item ->
            val otherTotal = item.quantity.takeIf { it > 0 } ?: return@mapNotNull null
            val remoteProduct = remoteProductsById[item.id] ?: return@mapNotNull null
            // Example: a profit of 10.00 over quantity 4 gives 2.50 per unit, rounded to two
            // decimals half-up. A price of 100.00 then becomes 102.50, and 100.00 is kept as
            // discountPrice. A negative profit of -8.00 would give 98.00, which max raises back to
            // 100.00, so discountPrice becomes zero.
            val promocodePerUnit = item.profit.divide(
                BigDecimal.valueOf(otherTotal.toLong()),
                2,
                RoundingMode.HALF_UP,
            )
            val otherPrice = item.price.add(promocodePerUnit).max(item.price)
            val discountPrice = if (otherPrice.compareTo(item.price) > 0) item.price
            else null
            remoteProduct.copy(
                name = if (item.name.isBlank()) {
                    remoteProduct.name
                } else {
                    item.name
                },
                price = otherPrice,
                discountPrice = discountPrice ?: BigDecimal.ZERO,
                pickupPrice = item.profit,
                promoPrice = item.discount.takeIf { it > 0 }?.toString().orEmpty(),
                count = otherTotal,
                promotion = null,
            )
        }
        // The product copies are built from the cart before it is cleared. If no snapshot scope
        // exists for basketId, nothing is cleared and an empty list is returned instead of the
        // copies.
        val snapshotScope = repo.fetchSnapshotScope(basketId)
        if (snapshotScope == null) {
            return emptyList<Product>()
        }
        repo.preferences = true
        basketProducts.value = emptyList()
        repo.promocode = null
        // The scoped promocode is dropped only when it belongs to the same scope as the basket
        // being cleared.
        if (repo.scopedPromocode?.scope == snapshotScope) {
            repo.scopedPromocode = null
        }
        val snapshotStore = repo.snapshotStore
        // Snapshot storage is cleared on the IO dispatcher, after the in-memory cart and promocode
        // fields have already been reset.
        withContext(Dispatchers.IO) {
            snapshotStore.clear(snapshotScope)
        }
        return pickupProducts
    }

    private suspend fun runBulkChange(): Any? {
        val repo = firstArg as BasketRepositoryImpl
        val snapshotProductsWithQuantity = secondArg as List<Product>
        // A missing scope means the basket is outdated. Throwing CancellationException ends the
        // coroutine as a cancellation rather than as a failure.
        val snapshotScope = repo.fetchSnapshotScope(basketId)
            ?: throw CancellationException("Корзина устарела")
        repo.resetPromocode(snapshotScope)
        val changeBasketUnitsCapability = repo.remoteApi
        // Only product ids are sent, along with the scope's session, region and user. The
        // quantities held in the products are not part of the request.
        val itemResponse = changeBasketUnitsCapability.bulkChangeBasket(
            BasketBulkChangeData(
                snapshotScope.sessId,
                snapshotScope.regionFias,
                snapshotProductsWithQuantity.map { it.id },
                snapshotScope.userId,
            ),
        )
        val basketDto: BasketV3Dto = itemResponse.mapBasketMutation()
        // The preferences flag and the per-product analytics events happen only when saveBasket
        // returns true for this scope and response.
        val filterNearbyOutletsCapability =
            repo.saveBasket(BasketResult(snapshotScope, basketDto))
        if (filterNearbyOutletsCapability) {
            repo.preferences = true
            snapshotProductsWithQuantity.forEach {
                repo.analyticsReporter.track(it)
            }
        }
        return Unit
    }

    private suspend fun runRepeatOrder(): Any? {
        val repo = secondArg as BasketRepositoryImpl
        val code = firstArg as String
        val snapshotScope = repo.fetchSnapshotScope(basketId)
            ?: throw CancellationException("Корзина устарела")
        repo.resetPromocode(snapshotScope)
        val changeBasketUnitsCapability = repo.remoteApi
        // The order code goes out with the same scope fields as the bulk change. Unlike that
        // branch, nothing is reported to analytics after a successful save.
        val itemResponse = changeBasketUnitsCapability.repeatBasketOrder(
            BasketRepeatOrderData(
                code,
                snapshotScope.sessId,
                snapshotScope.regionFias,
                snapshotScope.userId,
            ),
        )
        val basketDto: BasketV3Dto = itemResponse.mapBasketMutation()
        val filterNearbyOutletsCapability =
            repo.saveBasket(BasketResult(snapshotScope, basketDto))
        if (filterNearbyOutletsCapability) {
            repo.preferences = true
        }
        return Unit
    }
}
