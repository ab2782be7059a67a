package ru.teltaro.android.data.repository_impl

import ru.teltaro.android.domen.model.outlets.OutletSort
import ru.teltaro.android.domen.model.outlets.PharmacyInfo
import android.os.Looper
import app.map.OutletMapViewModel
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.MapOutlet
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.ContentApi
import app.api.OutletsApi
import app.api.PharmaciesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.di2.RepositoryQueryStep
import app.network.base.SuccessResult
import com.google.firebase.analytics.FirebaseAnalytics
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
import org.robolectric.annotation.Config
import resource.ResourceProvider
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import stubs.api.ApiServer

/** Pharmacies, cities, favourite pharmacies and address suggestions, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OutletRepositoryTest {
    private lateinit var outlets: OutletRepositoryImpl
    private lateinit var user: CatalogRepositoryImpl
    private lateinit var tokens: TokenRepository
    private lateinit var auth: AuthApi

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        val signed = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        fun <T> api(type: Class<T>) = signed.createService(type, "https://shop.example/api/v2/")
        user = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
        outlets = OutletRepositoryImpl(api(OutletsApi::class.java), api(PharmaciesApi::class.java), user, ResourceProvider(), CartSessionStore(dataStore))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nearestPharmaciesOfTheChosenCityCitiesAndAddressSuggestions() = runBlocking {
        val cities = (outlets.searchItems("Каз", null, null) as SuccessResult).data!!
        assertEquals(listOf("Казань"), cities.map { it.location })

        user.regionFias.value = (outlets.searchItems("Москва", null, null) as SuccessResult).data!!.single().regionFias
        val nearest = (outlets.loadWithDefaults(2) as SuccessResult).data!!
        assertEquals(2, nearest.size)
        assertTrue(nearest.all { it.city == "Москва" })

        val places = (outlets.suggestPlaces(55.76, 37.60, "тверская") as SuccessResult).data!!
        assertEquals("Тверская улица", places.first().name)
        assertEquals(ItemPlace.SuggestTag.Street, places.first().tag)
        assertTrue(places.any { it.tag == ItemPlace.SuggestTag.Metro })
    }

    @Test
    fun signedInUserAddsAndRemovesAFavouritePharmacy() = runBlocking {
        val phone = "+79005550101"
        tokens.login(LoginData(phone, "Ольга"))
        val confirmed = auth.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone)))
        tokens.saveTokens(TokensDtoKt.toTokens(confirmed.body()!!.data))
        user.syncUserData()

        val added = outlets.addFavouriteOutlet("o1") as SuccessResult
        assertEquals(listOf("o1"), added.data)
        assertTrue((outlets.getFavoriteOutlet("o1") as SuccessResult).data!!.isFavorite)

        assertTrue(outlets.removeFavouriteOutlet("o1") is SuccessResult)
        assertFalse((outlets.getFavoriteOutlet("o1") as SuccessResult).data!!.isFavorite)
    }

    /**
     * The offers map (the cart's "choose a pharmacy"): the pharmacies of the box holding the basket, only
     * those holding all of it, a pharmacy's card for today, and picking it keeps in the basket what it gives today.
     */
    @Test
    fun offersMapShowsThePharmaciesOfTheBasketAndPickingOneTrimsTheBasket() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = org.koin.core.context.GlobalContext.get().get<DataStore>()
        val factory = ServiceFactory(null, null, null)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val basket = BasketRepositoryImpl(factory.createService(app.api.BasketApi::class.java, "https://store-api.example/api/v3/"), user, analytics,
            app.analytics.EcommerceTracker(context), CartSessionStore(dataStore), dataStore, app.cart2.SessionLock())
        val products = factory.createService(ProductsApi::class.java, "https://store-api.example/api/v3/")
        user.regionFias.value = (runBlocking { outlets.searchItems("Москва", null, null) } as SuccessResult).data!!.single().regionFias
        runBlocking {
            for (id in listOf("p101", "p102")) basket.addToCart(ProductsDtoKt.toProduct(products.getProduct(id, user.locationFias).body()!!.data!!))
        }
        val viewModel = OutletMapViewModel(outlets, basket, user, tracing.NoOpMetricsFactory.instance, app.cart2.ContextWrapper(context, 1))
        fun <T> await(read: () -> T, done: (T) -> Boolean): T {
            val end = System.currentTimeMillis() + 15_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val value = read()
                if (done(value)) return value
                check(System.currentTimeMillis() < end) { "timed out at $value" }
                Thread.sleep(50)
            }
        }
        fun ids() = (viewModel.stateFlow.value.outlets as List<MapOutlet>).map { it.id }.toSet()

        // Moscow's three pharmacies; o2 holds only one of the two lines.
        viewModel.onCameraMoved(55.80, 37.70, 55.70, 37.55, 12)
        await(::ids) { it == setOf("o1", "o2", "o3") }
        val o2 = (viewModel.stateFlow.value.outlets as List<MapOutlet>).single { it.id == "o2" }
        assertEquals(1 to 2, o2.availableCount to o2.totalCount)
        viewModel.setAllInStock(true)
        await(::ids) { it == setOf("o1", "o3") }
        viewModel.setAllInStock(false)
        await(::ids) { it.size == 3 }

        // The same pharmacies as a list, cheapest first: o2 (one line of two) leads.
        viewModel.openList(OutletSort.PRICE)
        val list = await({ viewModel.stateFlow.value }) { it.listLoaded }
        assertEquals(3, list.pharmaciesTotalCount)
        assertEquals("o2", (list.pharmacies as List<PharmacyInfo>).first().id)
        assertFalse(list.canLoadMorePharmacies)
        viewModel.openMap()

        // o2's card: today only p101; picking it for today takes p102 out of the basket.
        viewModel.selectOutlet("o2")
        val card = await({ viewModel.stateFlow.value.card }) { it != null }!!
        assertEquals(listOf("p101"), card.today!!.items.map { it.guid })
        assertEquals("o2", viewModel.stateFlow.value.selectedOutletId)
        val picked = mutableListOf<SelectedOutletDay>()
        val collector = viewModel.launch { viewModel.picked.collect { picked += it } }
        assertTrue(viewModel.pickOutlet(DeliveryDay.TODAY))
        await({ picked.toList() }) { it.isNotEmpty() }
        assertEquals("o2" to DeliveryDay.TODAY, picked.single().outlet.id to picked.single().deliveryDay)
        assertEquals(listOf("p101"), await({ basket.cartItemsCache.value.map { it.id } }) { it.size == 1 })
        collector.cancel()
        viewModel.cancel()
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
