/*
 * Search view model that keeps its products in a state flow starting from an empty Products. It
 * exposes products as a ProductStreamCollector built from itself, the repository bridge and the
 * wishlist.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

public final class ProductSearchViewModel extends ProductPages {

    public final MutableStateFlow productsState;
    public final Flow products;

    public ProductSearchViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist
    ) {

        super(ads);

        Products initial = new Products();
        productsState = StateFlowKt.MutableStateFlow(initial);

        ProductStreamCollector inner =
                new ProductStreamCollector(this, repo, wishlist);

        products = inner;
    }

    /**
     * The mutable flow itself is returned, so callers holding this type can write products
     * directly into it.
     */
    @Override
    public final MutableStateFlow getProductsState() {
        return productsState;
    }
}
