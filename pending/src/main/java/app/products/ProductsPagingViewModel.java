package app.products;

import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

/**
 * stateFlow is built from productsState, the basket cache and wishlist items, and mapped by
 * ProductsPagingLambda.
 */
public final class ProductsPagingViewModel extends ProductsSource {

    public final ProductPairer cacheWriter;

    public final I5.M_2 productsState;
    public final I5.B_2 stateFlow;

    public ProductsPagingViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist,
            ProductPairer cacheWriter
    ) {

        super(ads);
        // Assigned before stateFlow is built, since ProductsPagingLambda reads it through the view
        // model.
        this.cacheWriter = cacheWriter;

        Products initial = new Products(null, 0, false, 7, null);
        productsState = I5.I_2.b(initial);

        stateFlow = I5.I_2.e(

                productsState,

                ((BasketRepositoryImpl)repo).cartItemsCache,

                wishlist.readOnlyItems,

                new ProductsPagingLambda(this, null)
        );
    }

    @Override
    public final I5.C_2 getProductsState() {
        return productsState;
    }
}
