package app.products;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;
import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import app.products.pairing.ProductPairer;

public final class ProductWrapperSource extends ProductsSource {

    public final ProductPairer repository;
    public final I5.M_2 productsState;
    public final I5.B_2 productsFlow;

    public ProductWrapperSource(ProductAdMarkingUseCase markingUseCase, RepositoryBridge bridge, WishlistRepository wishlistRepository, ProductPairer pairer) {
        super(markingUseCase);
        this.repository = pairer;
        // Mask 7 makes Products take its first three declared defaults, so the null, 0 and false
        // passed are ignored.
        this.productsState = I5.I_2.b(new Products(null, 0, false, 7, null));
        this.productsFlow = I5.I_2.e(this.productsState, ((BasketRepositoryImpl) bridge).cartItemsCache, wishlistRepository.readOnlyItems, new EnrichProductsContinuation(this, null));
    }

    @Override
    public final I5.C_2 getProductsState() {
        return this.productsState;
    }
}
