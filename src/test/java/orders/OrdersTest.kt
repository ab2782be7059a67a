package orders

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.analytics.EcommerceTracker
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.DeleteOrderApi
import app.api.OrdersApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.SessionLock
import app.di2.RepositoryQueryStep
import app.order.actions.CancelOrderAction
import app.order.actions.OrderDetailsViewModel
import app.order.actions.RepeatOrderAction
import app.order.poll.CreatedOrderViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import poll.PollRequest
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs
import stubs.api.ApiServer

/** The orders list and the created order's status, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersTest {
    private lateinit var tokens: TokenRepository
    private lateinit var repository: SourceTargetHolder
    private lateinit var basket: BasketRepositoryImpl

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin { modules(module { single { DataStore(context) } }) }.koin
        val auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        val signed = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        repository = SourceTargetHolder(
            signed.createService(DeleteOrderApi::class.java, "https://store-api.example/api/v2/"),
            signed.createService(OrdersApi::class.java, "https://store-api.example/api/v2/"),
            analytics,
        )
        val main = CatalogRepositoryImpl(context, signed.createService(UserApi::class.java, "https://store-api.example/api/v2/"),
            signed.createService(ProductsApi::class.java, "https://store-api.example/api/v3/"),
            signed.createService(ContentApi::class.java, "https://catalog-api.example/api/v1/"), tokens, null, analytics, null)
        val dataStore = koin.get<DataStore>()
        basket = BasketRepositoryImpl(signed.createService(BasketApi::class.java, "https://store-api.example/api/v3/"), main, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        runBlocking {
            tokens.login(LoginData(PHONE, "Мария"))
            val confirmed = auth.confirmPhone(ConfirmPhoneData(PHONE, server.store.codes.getValue(PHONE)))
            tokens.saveTokens(TokensDtoKt.toTokens(confirmed.body()!!.data))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.store.orders.clear()
    }

    private fun addOrder(number: String): JsonObject = JsonObject().apply {
        addProperty("id", server.store.newId())
        addProperty("orderNumber", number)
        addProperty("userPhone", PHONE)
        addProperty("cancellable", true)
        addProperty("price", 350)
        addProperty("itemsCount", 1)
        add("items", com.google.gson.JsonArray())
        add("status", server.store.seed.getAsJsonObject("statuses").getAsJsonObject("1").deepCopy())
        server.store.orders.add(this)
    }

    private fun <T> awaitUntil(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val value = read()
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            Thread.sleep(20)
        }
    }

    @Test
    fun ordersListLoadsTheUsersOrdersAndFillsANumberAssignedLater() {
        val placed = addOrder("12345678")
        val waiting = addOrder("")
        val viewModel = OrdersViewModel(repository)

        val state = awaitUntil({ viewModel.stateFlow.value }) { !it.isLoading }
        assertEquals(listOf(waiting.get("id").asString, placed.get("id").asString), state.orderList.map { (it as Order).id })
        assertEquals("1234-5678", formatOrderNumber(state.orderList[1] as Order))

        waiting.addProperty("orderNumber", "87654321")
        val numbered = awaitUntil({ viewModel.stateFlow.value.orderList[0] as Order }) { it.orderNumber != null }
        assertEquals("87654321", numbered.orderNumber)
    }

    @Test
    fun ordersListReportsAFailedLoadWhenNothingIsShown() {
        server.store.logout(null, runBlocking { tokens.getRefreshToken() })
        server.store.expireAccessTokens()
        val viewModel = OrdersViewModel(repository)

        val state = awaitUntil({ viewModel.stateFlow.value }) { !it.isLoading }
        assertTrue(state.loadFailed)
        assertTrue(state.orderList.isEmpty())
        assertTrue(viewModel.throttle.retryPending)
    }

    @Test
    fun orderDetailsShowTheLinesCancelOnceAndRepeatIntoTheBasket() {
        val order = addOrder("")
        order.getAsJsonArray("items").add(JsonObject().apply {
            addProperty("id", "p101"); addProperty("name", "Аспирин"); addProperty("price", 48); addProperty("quantity", 2)
            addProperty("itemsPrice", 96); addProperty("subtotal", 96); addProperty("profit", 0)
        })
        val id = order.get("id").asString
        val viewModel = OrderDetailsViewModel(repository, basket, OrderDetailsArgs(id))

        var state = awaitUntil({ viewModel.mutableState.value }) { it.detailsLoaded && !it.isLoading }
        assertEquals(listOf("p101" to 2), state.order.items.map { it.id to it.quantity })
        assertEquals("Принят", state.order.status!!.text)

        viewModel.handleAction(CancelOrderAction(id, "Передумал"))
        state = awaitUntil({ viewModel.mutableState.value }) { it.orderCanceled && !it.isLoading && !it.order.cancellable }
        assertTrue(state.isCanceled)
        assertEquals("Передумал", order.get("cancelReason").asString)
        viewModel.handleAction(CancelOrderAction(id, "Ещё раз"))
        state = awaitUntil({ viewModel.mutableState.value }) { it.error.isNotEmpty() }
        assertFalse(state.orderCanceled)
        assertEquals("Заказ нельзя отменить", state.error)

        viewModel.handleAction(RepeatOrderAction(id))
        awaitUntil({ viewModel.mutableState.value }) { it.orderRepeated }
        assertEquals(listOf("p101" to 2), basket.cartItemsCache.value.map { it.id to it.countInCart })
    }

    @Test
    fun createdOrderWaitsForItsNumber() {
        val order = addOrder("")
        val viewModel = CreatedOrderViewModel(repository)
        viewModel.send(PollRequest(null, order.get("id").asString))
        assertTrue(viewModel.stateFlow.value.isWaiting)

        order.addProperty("orderNumber", "T-77")
        val state = awaitUntil({ viewModel.stateFlow.value }) { !it.isPolling }
        assertTrue(state.isAccepted)
        assertEquals("T-77", state.orderNumber)
    }

    companion object {
        private const val PHONE = "+79001234567"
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
