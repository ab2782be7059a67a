package app.products

import androidx.datastore.preferences.core.stringPreferencesKey
import app.network.base.ResultWrapper
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.dispatchRepositoryCall
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Products
import app.product.adapter.PricePairItem
import app.products.pairing.ProductPairer

/** The server calls and steps ProductSearchRepository makes (its first-commit helpers are decompiled twins). */

/** One page of the analogues of the product with the given id. */
@Suppress("UNCHECKED_CAST")
suspend fun CatalogRepositoryImpl.loadAnalogsPage(id: String, page: Int, limit: Int): ResultWrapper<Products> =
    executeSafely({ ru.teltaro.android.data.repository_impl.ProductsFilterCoroutine(0, id, this, page, limit).run() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.product.ProductsDto>> }, { it?.data?.let { dto -> ProductsDtoKt.toProducts(dto) } }, null) as ResultWrapper<Products>

/** One product by its id (a numeric id is a Bitrix id: the repository's product call picks the route). */
@Suppress("UNCHECKED_CAST")
suspend fun CatalogRepositoryImpl.loadProductResult(id: String): ResultWrapper<Product> =
    executeSafely({ dispatchRepositoryCall(5, this, id) as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.product.ProductDto>> }, { it?.data?.let { dto -> ProductsDtoKt.toProduct(dto) } }, null) as ResultWrapper<Product>

private val RECENT_IDS = stringPreferencesKey("RECENT_PRODUCT_IDS")

/** The ids of the recently viewed products, newest first. */
suspend fun CatalogRepositoryImpl.readRecentIds(): List<String> =
    readPreference(RECENT_IDS)?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()

/** Stores the id as the most recently viewed product (at most 20 are kept). */
suspend fun CatalogRepositoryImpl.addRecentId(id: String) {
    savePreference(RECENT_IDS.name, (listOf(id) + readRecentIds().filter { it != id }).take(20).joinToString(","))
}

/** A product marked with its cart count and favourite state. */
fun enrichProduct(product: Product?, cart: List<Product>, favourites: Any?): Product? =
    product?.let { with(Product) { it.enrich(cart, favouriteIds(favourites)) } }

/** A page of products marked like enrichProduct and paired for the grid, with its total. */
fun enrichPage(products: List<Product>, total: Int, cart: List<Product>, favourites: Any?): Pair<List<PricePairItem>, Int> {
    val ids = favouriteIds(favourites)
    val enriched = products.map { with(Product) { it.enrich(cart, ids) } }
    return Pair(ProductPairer.pairProducts(enriched).map { PricePairItem(it as Pair<*, *>) }, total)
}

@Suppress("UNCHECKED_CAST")
private fun favouriteIds(favourites: Any?): List<String> = (favourites as? List<*>)?.filterIsInstance<String>() ?: emptyList()
