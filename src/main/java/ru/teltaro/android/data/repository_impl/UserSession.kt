package ru.teltaro.android.data.repository_impl

import android.content.Context
import app.analytics.AnalyticsTracker
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.network.base.BaseKoinComponent
import app.repository.bridge.DatabaseHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import ru.teltaro.android.data.remote.dto.UserProfileDtoKt
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.request.PatchUserProfileData
import app.network.base.ResultWrapper

/**
 * The app's main repository, as much of the code knows it (UserSession; the container builds it as
 * CatalogRepositoryImpl, definition 4): the user's profile and settings, content, the catalog and products,
 * reached through the user, products and content APIs. Parts add the members their code calls in their own
 * block below.
 */
open class UserSession(
    val context: Context,
    val userApi: UserApi,
    val productsApi: ProductsApi,
    val contentApi: ContentApi,
    val databaseHolder: DatabaseHolder,
    val wishlistRepository: WishlistRepository?,
    val analytics: AnalyticsTracker,
    val scopeProvider: Any?
) : BaseKoinComponent() {

    /** The signed-in user's profile; null while signed out. */
    val userProfileFlow = MutableStateFlow<UserProfile?>(null)

    /** A new access token (or null: signed out): the cached profile no longer holds. */
    fun onAccessTokenChanged(accessToken: String?) {
        if (accessToken.isNullOrEmpty()) userProfileFlow.value = null
    }

    /** Reads the profile from the server and keeps it in userProfileFlow. */
    suspend fun syncUserData(): Any = executeSafely({ userApi.getProfile() }, { UserProfileDtoKt.toUserProfile(it?.data) }) {
        userProfileFlow.value = it
    }

    // --- p3 ---
    /** The content, user and products APIs under the names the loaders use. */
    val searchSource: ContentApi
        get() = contentApi
    val remoteSource: UserApi
        get() = userApi
    val localSource: ProductsApi
        get() = productsApi

    /** The user's photo as last chosen; null for none. */
    val userPhotoFlow = MutableStateFlow<Any?>(null)

    /** Whether the recent searches are to be shown anew; null until first set. */
    val recentSearchFlow = MutableStateFlow<Boolean?>(null)

    /** Stores a string or boolean setting in the app's preferences. */
    suspend fun saveValue(key: String, value: Any?) = savePreference(key, value)

    /** Sends the profile's changes; the answer is the saved profile, kept in userProfileFlow. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUserProfile(data: PatchUserProfileData): ResultWrapper<UserProfile> =
        executeSafely({ userApi.updateProfile(data) }, { UserProfileDtoKt.toUserProfile(it?.data) }) {
            userProfileFlow.value = it
        } as ResultWrapper<UserProfile>

    /** Loads the signed-in user's profile (see syncUserData). */
    suspend fun profileSource(): Any = syncUserData()

    /** Reads the signed-in user's profile anew, as the cart and checkout do before they send the user's id (see syncUserData). */
    suspend fun getCurrentLocation(): Any = syncUserData()

    /** Set once the session is closed: the cart then takes no more changes. */
    @Volatile var isDisposed: Boolean = false

    /** Tells the cart when to reload: false at first, then true each time the signed-in user changes. */
    val firstVisitFlowWrapper = SessionFlow(userProfileFlow.map { it?.id }.distinctUntilChanged().withIndex().map { it.index > 0 })

    // --- p6 ---
    /** The signed-in user's id; null while signed out. */
    val userId: String?
        get() = userProfileFlow.value?.id

    /** The chosen city's name and FIAS code (Moscow until another is chosen); the nearest outlets are looked up by the code. */
    val locationName = MutableStateFlow("Москва")
    val regionFias = MutableStateFlow("0c5b2444-70a0-4932-980c-b4dc0d3f02b5")
    val locationFias: String
        get() = regionFias.value

    /** Puts the saved city back (Moscow when none is saved): its name through loadCity, its FIAS code beside it. */
    suspend fun resetLocation() {
        loadCity()
        regionFias.emit(readPreference(androidx.datastore.preferences.core.stringPreferencesKey("DATA_STORE_LOCATION_FIAS")) ?: "0c5b2444-70a0-4932-980c-b4dc0d3f02b5")
    }

    /** Keeps a text setting in the app's preferences. */
    suspend fun saveString(name: String, value: String) = savePreference(name, value)

    // --- p4 ---
    /** The products the search found, shared with the product sources that show them. */
    @JvmField
    val productsSearchFlowWrapper = FlowWrapper(MutableStateFlow<List<ru.teltaro.android.domen.model.product.Product>>(emptyList()))
    /** The category tree as fetch() last read it; empty until then. */
    var categories: List<ru.teltaro.android.data.remote.dto.CategoryDto> = emptyList()

    /** Emits the category tree each time fetch() reads it anew. */
    val catalog = MutableStateFlow<List<ru.teltaro.android.data.remote.dto.CategoryDto>>(emptyList())

    /** Reads the category tree into categories and catalog; a success holds its top level. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): app.network.base.ResultWrapper<List<ru.teltaro.android.domen.model.Category>> {
        val result = executeSafely({ productsApi.getProductCategories(1000) }, { it?.data.orEmpty() }) { tree ->
            categories = tree
            catalog.value = tree
        }
        return if (result is app.network.base.SuccessResult<*>) {
            app.network.base.SuccessResult(ru.teltaro.android.data.remote.dto.CategoriesDtoKt.toCategories(categories), result.message)
        } else {
            result as app.network.base.ResultWrapper<List<ru.teltaro.android.domen.model.Category>>
        }
    }

    /** One category by id or slug. */
    suspend fun requestCategory(id: String) = userApi.getCategory(id)

    /** The subcategories that loadCategories last read. */
    val subCatalog = MutableStateFlow<List<ru.teltaro.android.domen.model.Category>>(emptyList())

    /** Reads the children of the category parent (id or slug) into subCatalog; depth is the level they sit on. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCategories(parent: String, depth: Int): app.network.base.ResultWrapper<List<ru.teltaro.android.domen.model.Category>> =
        executeSafely({ userApi.getCategories(parent) }, { ru.teltaro.android.data.remote.dto.CategoriesDtoKt.toCategories(it?.data?.items) }) {
            subCatalog.value = it
        } as app.network.base.ResultWrapper<List<ru.teltaro.android.domen.model.Category>>

    // P8: sales
    /** One page of the sales that carry any of tags (all sales for none). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecentDefault(page: Int, limit: Int, tags: List<*>): app.network.base.ResultWrapper<ru.teltaro.android.domen.model.PaginatedList<ru.teltaro.android.domen.model.Sale>> =
        executeSafely({ ProductsListCoroutine(this, page, limit, tags.map { it.toString() }, null).run() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.SalesDto>> }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.SalesDtoKt.toPaginatedList(dto) } }, null)
            as app.network.base.ResultWrapper<ru.teltaro.android.domen.model.PaginatedList<ru.teltaro.android.domen.model.Sale>>

    // --- p8: home (the flag and profile wrappers are shared with the other product screens' view models) ---
    /** The profile, whether the name prompt was already shown, and whether the start-up splash has ended. */
    @JvmField
    val userProfileFlowWrapper = FlowWrapper(userProfileFlow)
    @JvmField
    val recentSearchFlowWrapper = FlowWrapper(recentSearchFlow)
    @JvmField
    val recentProductsFlowWrapper = FlowWrapper(MutableStateFlow<Boolean?>(null))

    /** The name prompt is on screen: it is not to be shown again. */
    fun startObserving() {
        recentSearchFlow.value = true
    }

    /** The home screen asks for its rows anew (pull to refresh, each start). */
    @JvmField
    val reloadRequests = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** What the home screen's state jobs collect: the app runs (true), the city's code on each
     * reload or change of city, the profile, the name-prompt flag and the city's name. */
    val primaryStateFlow = MutableStateFlow(true)
    val secondaryStateFlow: kotlinx.coroutines.flow.Flow<String>
        get() = kotlinx.coroutines.flow.merge(regionFias, reloadRequests.map { regionFias.value })
    val tertiaryStateFlow: kotlinx.coroutines.flow.Flow<UserProfile?>
        get() = userProfileFlow
    val quaternaryStateFlow: kotlinx.coroutines.flow.Flow<Boolean>
        get() = recentSearchFlow.filterNotNull()
    val senaryStateFlow: kotlinx.coroutines.flow.Flow<String>
        get() = locationName

    /** True until the first visit has been recorded. */
    suspend fun isFirstVisit(): Boolean =
        readPreference(androidx.datastore.preferences.core.booleanPreferencesKey("DATA_STORE_FIRST_VISIT")) ?: true

    /** The home screen's lists from the server; each is null when its request fails. */
    suspend fun loadMainBanners(): List<ru.teltaro.android.domen.model.Banner>? =
        (executeSafely({ contentApi.getBanners(1, 20, locationFias, "main") }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.BannersDtoKt.toBanners(dto).banners } }, null) as ResultWrapper<List<ru.teltaro.android.domen.model.Banner>>).let { if (it is app.network.base.SuccessResult) it.data else null }

    suspend fun loadDailyProducts(): List<ru.teltaro.android.domen.model.product.Product>? =
        (executeSafely({ ProductsPageCoroutine(this, 1, 10).run() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.product.ProductsDto>> }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.product.ProductsDtoKt.toProducts(dto).productsList } }, null) as ResultWrapper<List<ru.teltaro.android.domen.model.product.Product>>).let { if (it is app.network.base.SuccessResult) it.data else null }

    /** One page of products in the given sort (see ProductsSort), with the count of all of them. */
    suspend fun loadProductsRow(sort: String?, hasDiscount: Boolean?, limit: Int): ru.teltaro.android.domen.model.product.Products? =
        (executeSafely({ productsApi.filterProducts(null, locationFias, null, 1, limit, null, null, null, null, null, null, null, null, null, hasDiscount, sort, null) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.product.ProductsDtoKt.toProducts(dto) } }, null) as ResultWrapper<ru.teltaro.android.domen.model.product.Products>).let { if (it is app.network.base.SuccessResult) it.data else null }

    suspend fun loadMainSales(): List<ru.teltaro.android.domen.model.Sale>? =
        (executeSafely({ ProductsListCoroutine(this, 1, 10, emptyList(), true).run() as retrofit2.Response<ru.teltaro.android.data.remote.dto.ResponseDto<ru.teltaro.android.data.remote.dto.SalesDto>> }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.SalesDtoKt.toPaginatedList(dto).list } }, null) as ResultWrapper<List<ru.teltaro.android.domen.model.Sale>>).let { if (it is app.network.base.SuccessResult) it.data else null }

    suspend fun loadMainArticles(): List<ru.teltaro.android.domen.model.article.Article>? =
        (executeSafely({ contentApi.getArticles(1, 10, null) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.article.ArticleDtoKt.toPaginatedList(dto).list } }, null) as ResultWrapper<List<ru.teltaro.android.domen.model.article.Article>>).let { if (it is app.network.base.SuccessResult) it.data else null }

    // --- p7: the user's photo (the API has none: the photo stays on this device, its address in the preferences) ---
    @JvmField
    val userPhotoFlowWrapper = FlowWrapper(userPhotoFlow)

    /** Reads the photo kept on this device into userPhotoFlow. */
    suspend fun loadUserPhoto() {
        userPhotoFlow.value = readPreference(androidx.datastore.preferences.core.stringPreferencesKey("USER_PHOTO"))?.takeIf { it.isNotEmpty() }?.let(android.net.Uri::parse)
    }

    /** Keeps the chosen photo (null: none) and shows it. */
    suspend fun uploadUserPhoto(photo: android.net.Uri?) {
        savePreference("USER_PHOTO", photo?.toString() ?: "")
        userPhotoFlow.value = photo
    }

    // --- p1 ---
    /** Set once a non-empty category tree has been cached (the container's category mapper sets it with categories). */
    var isCacheLocked = false

    /** One sale by its slug; null when the request fails. */
    suspend fun loadSale(slug: String): ru.teltaro.android.domen.model.Sale? =
        (executeSafely({ contentApi.getSale(slug) }, app.minorder.ResponseMapper(25), null) as ResultWrapper<ru.teltaro.android.domen.model.Sale>).let { if (it is app.network.base.SuccessResult) it.data else null }

    /** The products with the given ids (a sale's or an article's related products); null when the request fails. */
    suspend fun loadProductsByIds(ids: List<String>): ru.teltaro.android.domen.model.product.Products? =
        if (ids.isEmpty()) ru.teltaro.android.domen.model.product.Products() else
        (executeSafely({ productsApi.filterProducts(ids, locationFias, null, 1, ids.size, null, null, null, null, null, null, null, null, null, null, null, null) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.product.ProductsDtoKt.toProducts(dto) } }, null) as ResultWrapper<ru.teltaro.android.domen.model.product.Products>).let { if (it is app.network.base.SuccessResult) it.data else null }

    /** A banner's page by its alias, with the error text when the request fails (the banner is then null). */
    suspend fun loadBanner(pageAlias: String): Pair<ru.teltaro.android.domen.model.Banner?, String?> {
        val result = executeSafely({ contentApi.getBannerByPage(pageAlias) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.BannersDtoKt.toBanner(dto) } }, null)
        return if (result is app.network.base.SuccessResult<*>) Pair(result.data as ru.teltaro.android.domen.model.Banner?, null)
        else Pair(null, (result as ResultWrapper<*>).message)
    }

    /** One article by its slug, or the error text. */
    suspend fun getArticleBySlugWithCache(slug: String): LoadResult<ru.teltaro.android.domen.model.article.Article> {
        val result = executeSafely({ contentApi.getArticle(slug) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.article.ArticleDtoKt.toArticle(dto) } }, null)
        return if (result is app.network.base.SuccessResult<*>) LoadResult(result.data as ru.teltaro.android.domen.model.article.Article?, null)
        else LoadResult(null, (result as ResultWrapper<*>).message)
    }

    /** The first page of the articles (all categories). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getArticlesList(): ResultWrapper<ru.teltaro.android.domen.model.PaginatedList<ru.teltaro.android.domen.model.article.Article>> =
        executeSafely({ contentApi.getArticles(1, 10, null) }, { it?.data?.let { dto -> ru.teltaro.android.data.remote.dto.article.ArticleDtoKt.toPaginatedList(dto) } }, null)
            as ResultWrapper<ru.teltaro.android.domen.model.PaginatedList<ru.teltaro.android.domen.model.article.Article>>
}

/** A flow as the repositories hand it on (read through .flow). */
class SessionFlow<T>(val flow: Flow<T>)
