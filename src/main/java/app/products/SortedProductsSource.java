/*
 * Source of paired price items driven by the session's search output. productsFlow combines
 * session.productsSearchFlowWrapper with the basket's cartItemsCache and the wishlist's
 * readOnlyItems through EnrichProductListContinuation, and emits a Pair of PricePairItem list and
 * input count. productsState is a separate flow that starts with an empty Products and does not
 * feed productsFlow.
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
import app.products.pairing.ProductPairer;

public final class SortedProductsSource extends ProductPages {

    public final ProductPairer repository;
    public final MutableStateFlow productsState;
    public final Flow productsFlow;

    /**
     * bridge must be a BasketRepositoryImpl, or the cast below throws.
     */
    public SortedProductsSource(ProductAdMarkingUseCase markingUseCase, UserSession session, RepositoryBridge bridge, WishlistRepository wishlistRepository, ProductPairer pairer) {
        super(markingUseCase);
        this.repository = pairer;
        this.productsState = StateFlowKt.MutableStateFlow(new Products());
        // The lambda receives this source, so it can reach repository when pairing.
        this.productsFlow = FlowKt.combine(session.productsSearchFlowWrapper, ((BasketRepositoryImpl) bridge).cartItemsCache, wishlistRepository.readOnlyItems, new EnrichProductListContinuation(this, null));
    }

    /**
     * Returns productsState, which productsFlow does not read.
     */
    @Override
    public final StateFlow getProductsState() {
        return this.productsState;
    }
}
