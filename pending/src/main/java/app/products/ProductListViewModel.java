package app.products;

import app.products.pairing.ProductAdMarkingUseCase;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.product.Products;

/**
 * Holds products and page as two separate states; uiState is built from the page state, the basket
 * cache, the wishlist items and a SearchResultsContinuation.
 */
public final class ProductListViewModel extends ProductsSource {

    public final I5.M_2 productsState;
    public final I5.M_2 pageState;
    public final I5.B_2 uiState;

    public ProductListViewModel(

            ProductAdMarkingUseCase ads,
            RepositoryBridge repo,
            WishlistRepository wishlist
    ) {

        super(ads);

        Products initialProducts = new Products(null, 0, false, 7, null);
        productsState = I5.I_2.b(initialProducts);

        SearchResults initialPage = new SearchResults(0, 15);
        pageState = I5.I_2.b(initialPage);

        uiState = I5.I_2.e(

                pageState,

                ((BasketRepositoryImpl)repo).cartItemsCache,

                wishlist.readOnlyItems,

                new SearchResultsContinuation(4, null)
        );
    }

    @Override
    public final I5.C_2 getProductsState() {
        return productsState;
    }

    /**
     * Products are reset before the new page is published, so anything reacting to pageState reads
     * an empty list, not the previous page's items.
     */
    public final void setPage(int page) {

        Products empty = new Products(null, 0, false, 7, null);
        productsState.i(null, empty);

        SearchResults pageInfo = new SearchResults(page, 14);
        pageState.i(null, pageInfo);
    }
}
