package app.renvovia

import app.analytics.EcommerceTracker
import app.products.ProductSearchViewModel
import app.repository.bridge.RepositoryBridge
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category

/** CategoryViewModel as app.refresh.CategoryViewModel (levels 1-2) extends it. */
open class BaseCategoryViewModel(
    catalogRepository: CatalogRepositoryImpl, repositoryBridge: RepositoryBridge, wishlistRepository: WishlistRepository,
    searchViewModel: ProductSearchViewModel, ecommerceTracker: EcommerceTracker, category: Category, spanCount: SpanCount
) : CategoryViewModel(catalogRepository, repositoryBridge, wishlistRepository, searchViewModel, ecommerceTracker, category, spanCount)
