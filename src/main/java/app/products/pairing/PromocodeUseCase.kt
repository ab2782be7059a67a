/*
 * Checks a promocode against the cart and returns that result untouched. It logs
 * "promocode_active" only when the check succeeds for a non-empty code and the cart loyalty shows
 * no error.
 */
package app.products.pairing

import app.analytics.AnalyticsTracker
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.checkPromocode
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.CartLoyalty
import ru.teltaro.android.domen.model.product.Product

class PromocodeUseCase(
    private val repository: CatalogRepositoryImpl,
    private val cartRepository: RepositoryBridge,
    private val analytics: AnalyticsTracker
) {

    suspend fun applyPromocode(
        promocode: String?,
        products: List<Product>
    ): ResultWrapper<Cart> {
        repository.getCurrentLocation()
        val result = cartRepository.checkPromocode(promocode)

        // A null or empty promocode is never tracked, even on success.
        if (result is SuccessResult && promocode != null && promocode.isNotEmpty()) {
            val cart: Cart? = result.data
            val loyalty: CartLoyalty? = cart?.loyalty
            val error = loyalty?.error

            // A null cart or loyalty also counts as no error, so the event still fires.
            if (error == null || error.isEmpty()) {
                analytics.trackSimpleEvent("promocode_active")
            }
        }

        return result
    }
}
