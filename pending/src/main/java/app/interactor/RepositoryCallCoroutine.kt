/*
 * Private suspend helpers that each run one repository or API call and hand back its result.
 * Several of them also write the response message into a shared Ref holder, and emitHeldValue
 * later reads that holder. The product-search helpers re-sort the returned items locally with
 * ProductComparator and wrap them in Products, setting the count to the number of items.
 */
package app.interactor

import app.articles.ArticlesViewModel
import app.content.loaders.ArticleDetailsViewModel
import app.banner.details.BannerDetailsViewModel
import app.internal.Sentinels
import app.presentation.viewmodel2.CheckoutViewModel
import app.productactions.SaleDetailsViewModel
import app.renvovia.RenvoViaViewModel
import app.sales.SalesViewModel
import app.sorting.ProductComparator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.domen.model.article.ArticleCategory
import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain
import ru.teltaro.android.domen.model.product.Products
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.CreateOrderV3Data
import ru.teltaro.android.domen.request.PatchUserProfileData
import ru.teltaro.android.domen.request.RefreshTokenData

// Bodies of suspend lambdas that call repositories and APIs

// Emits the held value (the placeholder stands for null) and clears it
private suspend fun emitHeldValue(collector: FlowCollector<Any?>, ref: Ref.ObjectRef<Any?>) {
    // The identity check means that only the exact Unset marker becomes null. Any other held value
    // is emitted unchanged.
    val v = if (ref.element === Sentinels.Unset) null else ref.element
    collector.emit(v)
    // After emitting, the holder is reset to null, so a second call without a new value in between
    // emits null.
    ref.element = null
}

private suspend fun loadAdsTitle(ads: RenvoViaViewModel, ref: Ref.ObjectRef<Any?>): Any? {
    val r = ads.fetchAds(1)
    // The message goes into the shared holder and the data is returned separately. A missing
    // message is stored as an empty string, so the holder is non-null after this call.
    ref.element = r.message ?: ""
    // emptyState is set to true exactly when the response carries no data.
    ads.emptyState.value = r.data == null
    return r.data
}

private suspend fun loadCheckoutCatalog(vm: CheckoutViewModel, ref: Ref.ObjectRef<Any?>): Any? {
    val r = vm.repository.searchByQuery(vm.query)
    ref.element = r.message ?: ""
    return r.data
}

/**
 * The server sorts by popularity, and the items are then re-sorted locally with
 * ProductComparator(6). The count is the number of items returned, not the number of ids sent.
 */
private suspend fun searchSortedPopular(viewModel: SalesViewModel, list: List<String>): Products {
    val t = ProductsSort.SORT_POPULAR.type
    val r = viewModel.repository.searchProducts(ids = list, page = null, limit = null, isAvailable = false, sort = t)
    // A response without data gives an empty list, so the result is Products(empty, 0).
    val items = r.data?.productsList ?: emptyList()
    return Products(items.sortedWith(ProductComparator(6)), items.size)
}

/**
 * At most 10 products are requested for the given ids.
 */
private suspend fun loadRecentArticles(viewModel: SaleDetailsViewModel, list: ArrayList<String>): Any? {
    return viewModel.repository.getProductsByIds(limit = 10, ids = list)
}

private suspend fun confirmPhone(repository: TokenRepository, data: ConfirmPhoneData): Any? {
    return repository.authApi.confirmPhone(data)
}

private suspend fun refreshToken(repository: TokenRepository, data: RefreshTokenData): Any? {
    return repository.authApi.refreshToken(data)
}

private suspend fun updateProfile(repository: CatalogRepositoryImpl, data: PatchUserProfileData): Any? {
    return repository.userApi.updateProfile(data)
}

private suspend fun updateNotificationSettings(repository: CatalogRepositoryImpl, data: NotificationSettingsDomain): Any? {
    return repository.userApi.updateNotificationSettings(data)
}

private suspend fun createOrder(holder: SourceTargetHolder, data: CreateOrderV3Data): Any? {
    return holder.ordersApi.createOrder(data)
}

private suspend fun getOrdersFlag(holder: SourceTargetHolder, flag: Boolean?): Any? {
    return holder.ordersApi.getOrders(flag)
}

/**
 * The city code from settings goes first and size goes last. The three arguments in between are
 * passed as null.
 */
private suspend fun loadOutletsForRepository(repository: OutletRepositoryImpl, size: Int?): Any? {
    val code = repository.settings.getCityCode()
    return repository.outletsApi.getNearestOutlets(code, null, null, null, size)
}

private suspend fun loadRelatedArticleProducts(article: Article?, viewModel: ArticleDetailsViewModel): Products {
    // A null article, a null relatedProducts list or null entries in it are all dropped. For
    // example, [a, null, b] leaves 2 ids and a limit of 2.
    val related = article?.relatedProducts?.filterNotNull() ?: emptyList()
    // With no ids, the search call is skipped and an empty result is returned.
    if (related.isEmpty()) return Products(emptyList(), 0)
    val r = viewModel.repository.searchProducts(ids = related, limit = related.size, isAvailable = null)
    val items = r.data?.productsList ?: emptyList()
    return Products(items.sortedWith(ProductComparator(10)), items.size)
}

/**
 * A null category passes categoryId = null.
 */
private suspend fun loadArticleCategoryProducts(viewModel: ArticlesViewModel, category: ArticleCategory?): Any? {
    return viewModel.repository.getArticles(categoryId = category?.id)
}

private suspend fun loadBannerProducts(products: List<String>?, viewModel: BannerDetailsViewModel): Products {
    val ids = products ?: emptyList()
    // A null or empty id list returns Products(empty, 0) without calling the repository.
    if (ids.isEmpty()) return Products(emptyList(), 0)
    // The limit equals the number of ids, so one page can return every requested product.
    val r = viewModel.repository.searchProducts(ids = ids, limit = ids.size, isAvailable = null)
    val items = r.data?.productsList ?: emptyList()
    return Products(items.sortedWith(ProductComparator(13)), items.size)
}
