/*
 * Paging view model that holds loaded products in productsState. It derives stateFlow by combining
 * productsState with the basket cart cache and the wishlist items through ProductsPagingLambda.
 * The ProductPairer passed in is kept as cacheWriter so the lambda can pair products when it
 * builds rows.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

public final class ProductsPagingViewModel extends ProductPages {

    public final ProductPairer cacheWriter;

    public final MutableStateFlow productsState;
    public final Flow stateFlow;

    public ProductsPagingViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist,
            ProductPairer cacheWriter
    ) {

        super(ads);
        // Set before the lambda is created below; the lambda reads it from this instance on each
        // emission.
        this.cacheWriter = cacheWriter;

        Products initial = new Products();
        productsState = StateFlowKt.MutableStateFlow(initial);

        // repo is cast to BasketRepositoryImpl, so any other bridge type throws ClassCastException
        // during construction.
        stateFlow = FlowKt.combine(

                productsState,

                ((BasketRepositoryImpl)repo).cartItemsCache,

                wishlist.readOnlyItems,

                new ProductsPagingLambda(this, null)
        );
    }

    @Override
    public final StateFlow getProductsState() {
        return productsState;
    }
}
