package subcategory

import app.analytics.EcommerceTracker
import app.products.ProductSearchViewModel
import app.renvovia.BaseCategoryViewModel
import app.renvovia.SpanCount
import app.repository.bridge.RepositoryBridge
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Category

/** The second category level's view model (the container's view model default body builds it with the screen's category). */
class CategoryLvlTwoPresenter(
    catalogRepository: CatalogRepositoryImpl, repositoryBridge: RepositoryBridge, wishlistRepository: WishlistRepository,
    searchViewModel: ProductSearchViewModel, ecommerceTracker: EcommerceTracker, category: Category
) : BaseCategoryViewModel(catalogRepository, repositoryBridge, wishlistRepository, searchViewModel, ecommerceTracker, category, SpanCount.TWO)
