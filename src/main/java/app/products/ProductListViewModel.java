/*
 * View model for a paged product list. One state flow holds the loaded products and another holds
 * the current page request. uiState combines the page request with the basket cart cache and the
 * wishlist items through a four-argument transform. setPage clears the products before publishing
 * the new page request, so productsState observers see an empty Products ahead of the next page's
 * data.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

public final class ProductListViewModel extends ProductPages {

    public final MutableStateFlow productsState;
    public final MutableStateFlow pageState;
    public final Flow uiState;

    public ProductListViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist
    ) {

        super(ads);

        Products initialProducts = new Products();
        productsState = StateFlowKt.MutableStateFlow(initialProducts);

        SearchResults initialPage = new SearchResults(0, 15);
        pageState = StateFlowKt.MutableStateFlow(initialPage);

        // repo is cast to BasketRepositoryImpl, so passing any other RepositoryBridge type throws
        // ClassCastException during construction.
        uiState = FlowKt.combine(

                pageState,

                ((BasketRepositoryImpl)repo).cartItemsCache,

                wishlist.readOnlyItems,

                new SearchResultsContinuation(4, null)
        );
    }

    @Override
    public final StateFlow getProductsState() {
        return productsState;
    }

    public final void setPage(int page) {

        // Resetting first keeps the previous page's products from appearing under the new page
        // request.
        Products empty = new Products();
        productsState.setValue(empty);

        SearchResults pageInfo = new SearchResults(page, 14);
        pageState.setValue(pageInfo);
    }
}
