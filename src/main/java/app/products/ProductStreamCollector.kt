/*
 * A cold Flow: on each collect it combines the view model's productsState with the cart cache and
 * the favourites items into a Triple. Each Triple goes to a ProductsPageMapper wrapping the
 * downstream collector, and a new ObjectRef is created per collect, so separate collections never
 * share it.
 */
package app.products

import app.repository.bridge.RepositoryBridge
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository

class ProductStreamCollector(
    val viewModel: ProductSearchViewModel,
    val productCatalog: RepositoryBridge,
    val basketRepository: WishlistRepository,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(
            viewModel.productsState,
            (productCatalog as BasketRepositoryImpl).cartItemsCache,
            basketRepository.readOnlyItems,
            { products, cart, favorites -> Triple(products, cart, favorites) }
        ).collect(ProductsPageMapper(ObjectRef<Any?>(), collector))
    }

}
