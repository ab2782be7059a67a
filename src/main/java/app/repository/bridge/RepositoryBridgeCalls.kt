package app.repository.bridge

import app.network.base.ResultWrapper
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.product.Product

// The cart's members as Kotlin callers reach them through the bridge; the bridge is the cart repository
// (BasketRepositoryImpl), as RepositoryBridge.fetchFromRepository casts it.

/** The cart as the server last answered it; null until then. */
val RepositoryBridge.cart: Cart?
    get() = (this as BasketRepositoryImpl).cart

/** The products in the cart with their counts (available ones first). */
val RepositoryBridge.cartItemsCache: StateFlow<List<Product>>
    get() = (this as BasketRepositoryImpl).cartItemsCache

suspend fun RepositoryBridge.addToCart(product: Product) = (this as BasketRepositoryImpl).addToCart(product)

suspend fun RepositoryBridge.removeFromCart(product: Product) = (this as BasketRepositoryImpl).removeFromCart(product)

suspend fun RepositoryBridge.updateProductCount(product: Product) = (this as BasketRepositoryImpl).updateProductCount(product)

suspend fun RepositoryBridge.syncProduct(product: Product) = (this as BasketRepositoryImpl).syncProduct(product)

suspend fun RepositoryBridge.addProductsToCart(products: List<Product>) = (this as BasketRepositoryImpl).addProductsToCart(products)

suspend fun RepositoryBridge.removeItemById(orderNumber: String) = (this as BasketRepositoryImpl).removeItemById(orderNumber)

/** Applies the promocode, or reloads the cart for a null or blank one. */
suspend fun RepositoryBridge.checkPromocode(promocode: String?): ResultWrapper<Cart> = (this as BasketRepositoryImpl).fetch(promocode)

/** Reloads the cart. */
suspend fun RepositoryBridge.fetchFromRepository(): ResultWrapper<Cart> = (this as BasketRepositoryImpl).fetch()
