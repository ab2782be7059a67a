/*
 * Source of single product items driven by the session's search output. productsFlow combines
 * session.productsSearchFlowWrapper with the basket's cartItemsCache and the wishlist's
 * readOnlyItems through EnrichWrapProductsContinuation, and emits one ProductItem per product with
 * no pairing. productsState starts with an empty Products and does not feed productsFlow.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.product.Products;
import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;

public final class WrappedProductsSource extends ProductPages {

    public final MutableStateFlow productsState;
    public final Flow productsFlow;

    /**
     * bridge must be a BasketRepositoryImpl, or the cast below throws.
     */
    public WrappedProductsSource(ProductAdMarkingUseCase markingUseCase, UserSession session, RepositoryBridge bridge, WishlistRepository wishlistRepository) {
        super(markingUseCase);
        this.productsState = StateFlowKt.MutableStateFlow(new Products());
        this.productsFlow = FlowKt.combine(session.productsSearchFlowWrapper, ((BasketRepositoryImpl) bridge).cartItemsCache, wishlistRepository.readOnlyItems, new EnrichWrapProductsContinuation(4, null));
    }

    /**
     * Returns productsState, which productsFlow does not read.
     */
    @Override
    public final StateFlow getProductsState() {
        return this.productsState;
    }
}
