/*
 * Adds ad markings to products. It sends their ids and the ProductAdLocation addresses through
 * safeApiCall, then copies each product with the marking whose productGuid equals its id.
 */
package app.products.pairing

import app.network.base.safeApiCall
import ru.teltaro.android.data.repository_impl.adMarkerCoroutine
import ru.teltaro.android.domen.model.ProductAdLocation
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.ad.AdProducts
import ru.teltaro.android.domen.model.product.Product

class ProductAdMarkingUseCase(
    private val repository: CatalogRepositoryImpl
) {

    suspend fun applyAdMarkings(
        products: List<Product>,
        addresses: List<Any>
    ): List<Product> {
        // An empty list skips the network call entirely.
        if (products.isEmpty()) {
            return products
        }

        val productIds = products.map { product -> product.id }

        // Only ProductAdLocation entries are sent; other address types are dropped.
        val result = safeApiCall(
            { repository.adMarkerCoroutine(addresses.filterIsInstance<ProductAdLocation>(), ArrayList(productIds), products.size) },
            ResponseDtoMapper(9),
            null
        )

        val adProducts: AdProducts? = result.data as AdProducts?
        val adMarkings = adProducts?.adMarkings

        // With no markings, the input list is returned unchanged. Otherwise an unmatched product
        // gets a null adMarking. For example, with products A and B and a marking only for B, A's
        // marking becomes null.
        return if (adMarkings?.isNotEmpty() == true) {
            products.map { product ->
                val adMarking = adMarkings.firstOrNull { it.productGuid == product.id }
                product.copy(
                    adMarking = adMarking?.adMarking
                )
            }
        } else {
            products
        }
    }
}
