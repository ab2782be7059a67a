package ru.teltaro.android.data.repository_impl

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
