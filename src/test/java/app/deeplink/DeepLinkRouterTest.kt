/*
 * Builds view intents from link strings and checks which screen event the router from the Koin
 * container returns. A product web link carries its id, while the bare deeplink path and unknown
 * app-scheme paths fall back to the main screen. An order link goes to the cabinet until an access
 * token is stored, and to that order after. Another web link or a missing URI yields null.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.cart2.LocalCartStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.domen.model.ScreenEvent

/** The rules DeepLinkRouter (as the app's container builds it) maps incoming links by: web links, then the app's own scheme. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    @get:Rule
    val app = AppStartRule()

    @Test
    fun linksMapToTheirScreens() = runBlocking {
        val koin = GlobalContext.get()
        val router = koin.get<DeepLinkHandler>()
        suspend fun open(link: String?) = router.handle(Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)))

        assertEquals("abc", (open("https://polza.example/deeplink/products/abc") as ScreenEvent.Product).id)
        assertSame(ScreenEvent.Main.INSTANCE, open("https://polza.example/deeplink"))
        assertSame(ScreenEvent.Catalogs.INSTANCE, open("polzaru://catalog"))
        assertSame(ScreenEvent.Main.INSTANCE, open("polzaru://unknown/place"))
        // An order link opens the order only for a signed-in user.
        assertSame(ScreenEvent.Cabinet.INSTANCE, open("polzaru://users/me/orders/55"))
        // commit writes synchronously, so the very next handle call already sees the token and the
        // same link yields Order with id 55.
        koin.get<LocalCartStore>().lazyDelegate.value.edit().putString("ACCESS_TOKEN", "token").commit()
        assertEquals("55", (open("polzaru://users/me/orders/55") as ScreenEvent.Order).id)
        assertNull(open("https://polza.example/about"))
        assertNull(open(null))
    }
}
