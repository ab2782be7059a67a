/*
 * Carries out cart and favourite actions for a product screen and reports their outcomes through
 * flows that fragments collect. tryIncreaseCount sets countState to the stock when the cart limit
 * is reached, while limits and failures go out on two buffered SharedFlows. Repository failures
 * other than cancellation become CartSignal emissions instead of being thrown.
 * CancellationException is always rethrown so coroutine cancellation still propagates.
 */
package app.product.action

import app.analytics.EcommerceTracker
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.addToCart
import app.repository.bridge.cart
import app.repository.bridge.removeFromCart
import app.repository.bridge.syncProduct
import tracing.MetricsFactory
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.cart.CartQuantityDecision
import ru.teltaro.android.domen.model.cart.CartQuantityLimit
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException
import ru.teltaro.android.domen.model.cart.CartQuantityPolicy
import ru.teltaro.android.domen.model.product.Product
import java.util.concurrent.CancellationException

abstract class ProductCartViewModel(
    val cartRepository: RepositoryBridge,
    private val favoritesRepository: WishlistRepository,
    eCommerce: EcommerceTracker,
    metricsFactory: MetricsFactory
) : TracedViewModel(metricsFactory) {

    val countState = MutableStateFlow(0)
    val countStateReader = countState.asStateFlow()
    /**
     * With no replay, an emission made while no one is collecting is lost; the single extra slot
     * lets one emission be buffered for a slow collector.
     */
    private val quantityLimitState = MutableSharedFlow<CartQuantityLimit>(extraBufferCapacity = 1)
    private val cartSignalState = MutableSharedFlow<CartSignal>(extraBufferCapacity = 1)

    val cartSignalReader = cartSignalState.asSharedFlow()
    val quantityLimitReader = quantityLimitState.asSharedFlow()

    /**
     * The repository call is chosen from the product's isFavorite value, so a stale product
     * repeats the previous action instead of toggling.
     */
    suspend fun toggleFavorite(product: Product) {
        if (product.isFavorite) {
            favoritesRepository.remove(product.id)
        } else {
            favoritesRepository.add(product.id)
        }
    }

    suspend fun removeFromCart(product: Product) {
        // Nothing is in the cart, so there is no repository call and no signal.
        if (product.countInCart == 0) return
        try {
            cartRepository.removeFromCart(product)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            cartSignalState.emit(CartSignal.Change)
        }
    }

    /**
     * Returns true only when addToCart succeeds; the cart total comes from quantityInCart, then
     * the repository cart's itemsCount, then 0.
     */
    suspend fun tryIncreaseCount(product: Product, quantityInCart: Int? = null)
            : Boolean = if (product.inStock.not()) {
        false
    } else if (product.isCartQuantityLimitReached) {
        // Caps the displayed count at stock, and removes the item if the cart already holds more
        // than stock.
        countState.emit(product.stock)
        if (product.countInCart > product.stock)
            try {
                cartRepository.removeFromCart(product)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                cartSignalState.emit(CartSignal.Change)
            }
        false
    } else {
        // The policy weighs the whole cart total against this product's own count, for example a
        // total of 10 with countInCart 3.
        when (
            val decision = CartQuantityPolicy.INSTANCE.evaluateIncrease(
                quantityInCart ?: cartRepository.cart?.itemsCount ?: 0,
                product.countInCart
            )
        ) {
            is CartQuantityDecision.Rejected -> {
                quantityLimitState.emit(decision.limit)
                false
            }

            is CartQuantityDecision.Allowed -> {
                // Limit to report once the add succeeds
                val limit = if (decision.reachesLimit) {
                    val nextQuantity = product.countInCart + 1
                    // For example, countInCart 48 gives 49, so PerProduct(49) is reported;
                    // countInCart 5 gives 6, so Total(49) is reported.
                    if (nextQuantity >= 49) {
                        CartQuantityLimit.PerProduct(49)
                    } else {
                        CartQuantityLimit.Total(49)
                    }
                } else {
                    null
                }
                try {
                    cartRepository.addToCart(product)
                    // The limit is emitted only after a successful add, so a failed add never
                    // reports it.
                    limit?.let { quantityLimitState.emit(it) }
                    true
                } catch (error: CartQuantityLimitException) {
                    quantityLimitState.emit(error.limit)
                    false
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    cartSignalState.emit(CartSignal.Add)
                    false
                }
            }
        }
    }

    /**
     * Pushes the product's state to the repository; any failure other than cancellation becomes a
     * Change signal.
     */
    suspend fun syncCartItem(product: Product) {
        try {
            cartRepository.syncProduct(product)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            cartSignalState.emit(CartSignal.Change)
        }
    }
}
