package ru.teltaro.android.data.repository_impl

import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.api.AuthApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.di2.RepositoryQueryStep
import app.network.base.ErrorResult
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
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.domen.model.Login
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import stubs.api.ApiServer

/** Sign-in by phone and code, and the signed requests' token refresh, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenRepositoryTest {
    private lateinit var tokens: TokenRepository
    private lateinit var users: UserApi
    private lateinit var auth: AuthApi

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin { modules(module { single { DataStore(context) } }) }.koin
        auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(auth, analytics, LocalCartStore(context))
        val interceptor = TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null))
        users = ServiceFactory(interceptor, null, null).createService(UserApi::class.java, "https://store-api.example/api/v2/")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn(phone: String) = runBlocking {
        val sent = tokens.login(LoginData(phone, "Мария")) as SuccessResult<*>
        assertEquals(4, (sent.data as Login).codeLength)
        val confirmed = auth.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone)))
        tokens.saveTokens(TokensDtoKt.toTokens(confirmed.body()!!.data))
    }

    @Test
    fun signInThenSignedRequestsRefreshAnExpiredToken() = runBlocking {
        signIn("+79001234567")
        assertEquals("+79001234567", users.getProfile().body()!!.data!!.phone)

        val before = tokens.getAccessToken()!!.token
        server.store.expireAccessTokens()
        assertEquals("Мария", users.getProfile().body()!!.data!!.firstName)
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
