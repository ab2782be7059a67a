/*
 * A ProductListViewModel subclass that adds no members of its own. It is the type that
 * CategoryLvlThreeAction resolves from the fragment's presenter and sends RetryEvent and
 * ReloadEvent to.
 */
package app.category;

import app.analytics.EcommerceTracker;
import app.renvovia.ProductListViewModel;
import app.renvovia.SpanCount;
import app.products.ProductSearchViewModel;
import app.repository.bridge.RepositoryBridge;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.Category;

public final class CategoryLvlThreePresenter extends ProductListViewModel {
    public CategoryLvlThreePresenter(CatalogRepositoryImpl catalogRepository, RepositoryBridge repositoryBridge,
                                     WishlistRepository wishlistRepository, ProductSearchViewModel searchViewModel,
                                     EcommerceTracker ecommerceTracker, Category category, SpanCount spanCount) {
        // All seven dependencies go to the superclass in the same order, so every behaviour comes
        // from ProductListViewModel.
        super(catalogRepository, repositoryBridge, wishlistRepository, searchViewModel, ecommerceTracker, category, spanCount);
    }
}
