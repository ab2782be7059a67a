package ru.teltaro.android.data.repository_impl

import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.ProductsApi
import app.network.base.BaseKoinComponent
import ru.teltaro.android.domen.model.Bonuses
import ru.teltaro.android.domen.model.content.Content
import app.api.DeleteOrderApi
import app.api.FavouritesApi
import app.api.OrdersApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.CartSessionStore
import app.cart2.SessionLock
import app.analytics.EcommerceTracker
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import app.di2.RepositoryQueryStep
import app.network.base.ErrorResult
import app.network.base.HttpErrorException
import app.network.base.SuccessResult
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt
import ru.teltaro.android.domen.model.orders.OrderV3
import ru.teltaro.android.domen.request.CreateOrderV3Data
import ru.teltaro.android.domen.request.DeleteOrderData
import ru.teltaro.android.domen.request.UpsertBasketData
import ru.teltaro.android.domen.model.Login
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.request.PatchUserProfileData
import stubs.api.ApiServer

/** The repositories against the stand-in API server: sign-in and token refresh, favourites, orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiRepositoriesTest {
    private lateinit var tokens: TokenRepository
    private lateinit var users: UserApi
    private lateinit var auth: AuthApi
    private lateinit var analytics: AnalyticsTracker
    private lateinit var interceptor: TokenRefreshInterceptor

    private fun <T> api(type: Class<T>, url: String) = ServiceFactory(interceptor, null, null).createService(type, url)

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin { modules(module { single { DataStore(context) } }) }.koin
        auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        interceptor = TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null))
        users = api(UserApi::class.java, "https://store-api.example/api/v2/")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn(phone: String) = runBlocking {
        val sent = tokens.login(LoginData(phone, "Мария")) as SuccessResult<*>
        assertEquals(6, (sent.data as Login).codeLength)
        assertTrue(tokens.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone))) is SuccessResult<*>)
    }

    @Test
    fun signInThenSignedRequestsRefreshAnExpiredToken() = runBlocking {
        signIn("+79001234567")
        assertEquals("+79001234567", users.getProfile().body()!!.data!!.phone)

        val before = tokens.getAccessToken()!!.token
        server.store.expireAccessTokens()
        assertEquals("+79001234567", users.getProfile().body()!!.data!!.phone)
        assertTrue(tokens.getAccessToken()!!.token != before)
    }

    @Test
    fun refusedRefreshSignsOutAndErrorsCarryTheServersText() = runBlocking {
        signIn("+79007654321")
        server.store.logout(null, tokens.getRefreshToken())
        server.store.expireAccessTokens()
        assertEquals(401, users.getProfile().code())
        assertNull(tokens.getAccessToken()!!.token)

        val refused = tokens.login(LoginData("12", "")) as ErrorResult
        assertEquals(400, refused.errorCode)
        assertEquals("Неверный номер телефона", refused.message)
    }

    @Test
    fun favouritesAreKeptOnTheServer() = runBlocking {
        signIn("+79001112233")
        val wishlist = WishlistRepository(api(FavouritesApi::class.java, "https://store-api.example/api/v2/"), tokens, analytics)
        wishlist.add("p101")
        wishlist.add("p108")
        wishlist.remove("p101")
        assertEquals(listOf("p108"), wishlist.readOnlyItems.value)
        wishlist.items.value = emptyList<String>()
        wishlist.loadItems()
        assertEquals(listOf("p108"), wishlist.readOnlyItems.value)
    }

    @Test
    fun orderFromTheBasketIsListedAndCancelled() = runBlocking {
        signIn("+79004445566")
        api(BasketApi::class.java, "https://store-api.example/api/v3/").upsertBasket(UpsertBasketData("p101", 2, "s-orders", "fias"))
        val orders = SourceTargetHolder(api(DeleteOrderApi::class.java, "https://store-api.example/api/v2/"), api(OrdersApi::class.java, "https://store-api.example/api/v3/"), analytics)
        val created = orders.executeSafely({ orders.target.createOrder(CreateOrderV3Data("s-orders", "o1", false, "Мария", "+79004445566")) }, { OrderV3DtoKt.toOrderV3(it?.data) }, null)
        val order = (created as SuccessResult<*>).data as OrderV3
        assertEquals(0, BigDecimal("96").compareTo(order.price))
        assertEquals(order.id, orders.target.getOrders(true).body()!!.data!!.items!!.single().id)

        orders.source.deleteOrder(order.id, DeleteOrderData("Передумал"))
        assertEquals(emptyList<Any>(), orders.target.getOrders(true).body()!!.data!!.items)
        assertEquals("12", orders.target.getShortOrder(order.id).body()!!.data!!.status!!.id)
    }

    @Test
    fun contentBonusesAndProfileGoThroughTheMainRepository() = runBlocking {
        signIn("+79001234567")
        val context = RuntimeEnvironment.getApplication()
        val repository = CatalogRepositoryImpl(context, users, api(ProductsApi::class.java, "https://store-api.example/api/v3/"),
            api(ContentApi::class.java, "https://catalog-api.example/api/v1/"), tokens, null, analytics, null)
        val about = BaseKoinComponent.executeSafely(RepositoryLoader(5, repository), ResponseDtoMapper(0), null)
        assertEquals("О компании", (about.data as Content).title)
        val bonuses = BaseKoinComponent.executeSafely(RepositoryLoader(2, null, repository), ResponseDtoMapper(10), null)
        assertEquals(250, (bonuses.data as Bonuses).total)
        val saved = repository.updateUserProfile(PatchUserProfileData(firstName = "Анна"))
        assertEquals("Анна Иванова", saved.data!!.name)
    }

    @Test
    fun basketAddsChangesSumsAndTakesOrRefusesPromocodes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = org.koin.core.context.GlobalContext.get().get<DataStore>()
        val products = api(ProductsApi::class.java, "https://store-api.example/api/v3/")
        val main = CatalogRepositoryImpl(context, users, products, api(ContentApi::class.java, "https://catalog-api.example/api/v1/"), tokens, null, analytics, null)
        // A new cart session: the basket another test left in the shared preferences is not this one.
        val sessions = CartSessionStore(dataStore).apply { clearSessionId() }
        val basket = BasketRepositoryImpl(api(BasketApi::class.java, "https://store-api.example/api/v3/"), main, analytics,
            EcommerceTracker(context), sessions, dataStore, SessionLock())
        val product = ProductsDtoKt.toProduct(products.getProduct("p108", main.locationFias).body()!!.data!!)

        basket.addToCart(product)
        basket.addToCart(product)
        assertEquals(2, basket.cartItemsCache.value.single().countInCart)
        assertEquals(0, BigDecimal("702").compareTo(basket.cart!!.totalPrice))
        basket.updateProductCount(product)
        assertEquals(1, basket.cart!!.itemsCount)

        assertTrue(basket.fetch("ZDOROVO") is SuccessResult<*>)
        assertEquals("error", basket.cart!!.loyalty.promocodeStatus)
        basket.addToCart(product)
        val accepted = basket.checkPromocode("ZDOROVO").data!!
        assertEquals(0, BigDecimal("70").compareTo(accepted.loyalty.promocodeDiscount))
        assertEquals(0, BigDecimal("632").compareTo(accepted.totalPrice))
        assertEquals(31, accepted.loyalty.totalBonuses.willEarn)

        val refused = runCatching { basket.addToCart(product.copy(id = "p999")) }.exceptionOrNull()
        assertEquals("Товар не найден", (refused as HttpErrorException).message)
        assertEquals(2, basket.cart!!.itemsCount)

        basket.addProductsToCart(listOf(product))
        assertEquals(emptyList<Any>(), basket.cartItemsCache.value)
    }

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty(ServiceFactory.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ServiceFactory.API_URL_PROPERTY)
        }
    }
}
