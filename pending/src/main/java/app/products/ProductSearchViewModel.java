package app.products;

import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

/**
 * productsState starts as an empty Products; the products flow wraps a ProductStreamCollector
 * bound to this view model, repo and wishlist.
 */
public final class ProductSearchViewModel extends ProductsSource {

    public final I5.M_2 productsState;
    public final I5.D_2 products;

    public ProductSearchViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist
    ) {

        super(ads);

        Products initial = new Products(null, 0, false, 7, null);
        productsState = I5.I_2.b(initial);

        ProductStreamCollector inner =
                new ProductStreamCollector(this, repo, wishlist, null);

        products = new I5.D_2(inner);
    }

    @Override
    public final I5.C_2 getProductsState() {
        return productsState;
    }
}
