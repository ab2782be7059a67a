package app.products;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.product.Products;
import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;

public final class WrappedProductsSource extends ProductsSource {

    public final I5.M_2 productsState;
    public final I5.B_2 productsFlow;

    public WrappedProductsSource(ProductAdMarkingUseCase markingUseCase, UserSession session, RepositoryBridge bridge, WishlistRepository wishlistRepository) {
        super(markingUseCase);
        // Mask 7 makes Products take its first three declared defaults, so the null, 0 and false
        // passed are ignored.
        this.productsState = I5.I_2.b(new Products(null, 0, false, 7, null));
        // The flow reads session.productsSearchFlowWrapper; productsState does not feed it.
        this.productsFlow = I5.I_2.e(session.productsSearchFlowWrapper, ((BasketRepositoryImpl) bridge).cartItemsCache, wishlistRepository.readOnlyItems, new EnrichWrapProductsContinuation(4, null));
    }

    @Override
    public final I5.C_2 getProductsState() {
        return this.productsState;
    }
}
