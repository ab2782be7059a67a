/*
 * Gives BaseCategoryViewModel a concrete final type with no members of its own: the constructor
 * passes all seven dependencies through in the same order. The uiState and onEvent that other
 * classes here use on it therefore come from that base class.
 */
package app.refresh;

import app.renvovia.BaseCategoryViewModel;
import app.renvovia.SpanCount;

import app.analytics.EcommerceTracker;

import app.products.ProductSearchViewModel;

import app.repository.bridge.RepositoryBridge;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.Category;

public final class CategoryViewModel extends BaseCategoryViewModel {
    public CategoryViewModel(CatalogRepositoryImpl catalogRepositoryImpl, RepositoryBridge repositoryBridge, WishlistRepository wishlistRepository, ProductSearchViewModel productSearchViewModel, EcommerceTracker ecommerceTracker, Category category, SpanCount spanCount) {
        super(catalogRepositoryImpl, repositoryBridge, wishlistRepository, productSearchViewModel, ecommerceTracker, category, spanCount);
    }
}
