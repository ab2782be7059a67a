/*
 * Pairs the basket repository's cart items with the cart store's ids through markInCart and
 * forwards every result to ReportPurchaseContinuation; isFirstLoad is cleared only after
 * collection ends.
 */
package app.cart

import kotlinx.coroutines.flow.combine
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

internal suspend fun CartViewModel.refreshCartState() {
    val repo = navigator as BasketRepositoryImpl
    combine(repo.cartItemsCache, cartStore.stateFlow, ProductFilter::markInCart)
        .collect(ReportPurchaseContinuation(this, 3))
    repo.isFirstLoad = false
}
