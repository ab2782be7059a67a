package app.deeplink

import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.AuthApi
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.UserSession
import ru.teltaro.android.domen.model.ScreenEvent

/** Incoming links and the screens DeepLinkRouter sends them to (web links, then the app's own scheme). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRouterTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun linksOpenTheirScreens() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { DataStore(context) } }) }
        val factory = ServiceFactory(null, null, null)
        val url = "https://store-api.example/api/v2/"
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val store = LocalCartStore(context)
        val tokens = TokenRepository(factory.createService(AuthApi::class.java, url), analytics, store)
        val session = UserSession(context, factory.createService(UserApi::class.java, url), factory.createService(ProductsApi::class.java, url),
            factory.createService(ContentApi::class.java, url), tokens, null, analytics, null)
        val router = DeepLinkRouter(tokens, session)
        suspend fun open(link: String?) = router.handle(Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)))

        assertEquals("15", (open("polzaru://sales/15") as ScreenEvent.Sale).slug)
        assertEquals("abc", (open("https://polza.example/deeplink/products/abc") as ScreenEvent.Product).id)
        assertSame(ScreenEvent.Main.INSTANCE, open("https://polza.example/deeplink"))
        assertSame(ScreenEvent.Cart.INSTANCE, open("polzaru://cart"))
        assertSame(ScreenEvent.Main.INSTANCE, open("polzaru://unknown/place"))
        // An order link opens the order only for a signed-in user.
        assertSame(ScreenEvent.Cabinet.INSTANCE, open("polzaru://users/me/orders/55"))
        store.lazyDelegate.value.edit().putString("ACCESS_TOKEN", "token").commit()
        assertEquals("55", (open("polzaru://users/me/orders/55") as ScreenEvent.Order).id)
        assertNull(open("https://polza.example/about"))
        assertNull(open(null))
    }
}
