/*
 * Source of paired discount items. itemsState starts with an empty Products, and itemsFlow
 * combines it with the basket's cartItemsCache and the wishlist's readOnlyItems through
 * EnrichProductItemsContinuation. Per the combine operator, once each input has emitted, any new
 * value from one of them yields a fresh DiscountPairItem list.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;
import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import app.products.pairing.ProductPairer;

public final class ProductItemsSource extends ProductPages {

    public final ProductPairer repository;
    public final MutableStateFlow itemsState;
    public final Flow itemsFlow;

    /**
     * bridge must be a BasketRepositoryImpl, or the cast below throws.
     */
    public ProductItemsSource(ProductAdMarkingUseCase markingUseCase, RepositoryBridge bridge, WishlistRepository wishlistRepository, ProductPairer pairer) {
        super(markingUseCase);
        this.repository = pairer;
        this.itemsState = StateFlowKt.MutableStateFlow(new Products());
        // The lambda receives this source, so it can reach repository when pairing.
        this.itemsFlow = FlowKt.combine(this.itemsState, ((BasketRepositoryImpl) bridge).cartItemsCache, wishlistRepository.readOnlyItems, new EnrichProductItemsContinuation(this, null));
    }

    /**
     * Exposes the same state that feeds itemsFlow, so a value set here reaches the combined
     * output.
     */
    @Override
    public final StateFlow getProductsState() {
        return this.itemsState;
    }
}
