package ru.teltaro.android.data.repository_impl

import app.cart2.CartSessionStore
import app.network.base.BaseKoinComponent
import app.network.base.ErrorResult
import app.network.base.HttpErrorException
import app.network.base.SuccessResult
import app.repository.bridge.DatabaseHolder
import app.repository.bridge.RepositoryBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.domen.model.Bonuses
import ru.teltaro.android.domen.model.Login
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.orders.OrderV3
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.CreateOrderV3Data
import ru.teltaro.android.domen.request.DeleteOrderData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.domen.request.PatchUserProfileData
import java.math.BigDecimal

/** The repositories of the app's own container (the manifest's App started it) against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoriesTest {
    /**
     * The rule is read through `app`, for `server`, `await` and the server's store.
     */
    @get:Rule val app = AppStartRule()

    /**
     * Resolves by the reified type from the global container, so every test gets the instances the
     * app itself uses.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()
    /**
     * Looked up on each access; the container's DatabaseHolder registration is cast to
     * TokenRepository, and the cast throws if that ever changes.
     */
    private val tokens get() = get<DatabaseHolder>() as TokenRepository

    /**
     * Must run before any call that needs a signed-in user.
     */
    private fun signIn(phone: String) = runBlocking {
        val sent = tokens.login(LoginData(phone, "Мария")) as SuccessResult<*>
        // The login answer announces a six-digit code.
        assertEquals(6, (sent.data as Login).codeLength)
        // `getValue` throws if the server issued no code for this phone.
        assertTrue(tokens.confirmPhone(ConfirmPhoneData(phone, app.server.store.codes.getValue(phone))) is SuccessResult<*>)
    }

    /** The container's OkHttp interceptor: an expired token is refreshed and the call sent again; a refused refresh signs out. */
    @Test
    fun anExpiredTokenIsRefreshedARefusedRefreshSignsOutAndErrorsCarryTheServersText() = runBlocking {
        signIn("+79001234567")
        val profile = get<CatalogRepositoryImpl>()
        assertTrue(profile.syncUserData() is SuccessResult<*>)

        val before = tokens.getAccessToken()!!.token
        // The current access token is now refused, so the next call succeeds only if the
        // interceptor refreshes and resends it.
        app.server.store.expireAccessTokens()
        assertTrue(profile.syncUserData() is SuccessResult<*>)
        assertNotEquals(before, tokens.getAccessToken()!!.token)
        assertEquals("+79001234567", profile.userProfileFlow.value!!.phone)

        // Revoking the refresh token on the server makes the next refresh fail.
        app.server.store.logout(null, tokens.getRefreshToken())
        app.server.store.expireAccessTokens()
        // A refused refresh surfaces as a 401 ErrorResult, clears the stored access token and
        // empties the profile flow.
        assertEquals(401, (profile.syncUserData() as ErrorResult).errorCode)
        assertNull(tokens.getAccessToken()!!.token)
        assertNull(profile.userProfileFlow.value)

        // A malformed phone gets a 400, and the result's message is the server's own text.
        val refused = tokens.login(LoginData("12", "")) as ErrorResult
        assertEquals(400, refused.errorCode)
        assertEquals("Неверный номер телефона", refused.message)
    }

    @Test
    fun favouritesContentBonusesAndProfileComeFromTheServer() = runBlocking {
        signIn("+79001234567")
        val wishlist = get<WishlistRepository>()
        wishlist.add("p102")
        wishlist.remove("p101")
        // Emptying the local list first proves the reload comes from the server: p108 was already
        // there, p102 was added and p101 removed.
        wishlist.items.value = emptyList<String>()
        wishlist.loadItems()
        // Sorted, because the order of the reloaded list is not asserted.
        assertEquals(listOf("p102", "p108"), (wishlist.readOnlyItems.value as List<String>).sorted())

        val repository = get<CatalogRepositoryImpl>()
        // Different RepositoryLoader and ResponseDtoMapper arguments give a Content here and a
        // Bonuses below.
        val about = BaseKoinComponent.executeSafely(RepositoryLoader(5, repository), ResponseDtoMapper(0), null)
        assertEquals("О компании", (about.data as Content).title)
        val bonuses = BaseKoinComponent.executeSafely(RepositoryLoader(2, null, repository), ResponseDtoMapper(10), null)
        assertEquals(250, (bonuses.data as Bonuses).total)
        // Only the first name is patched; the returned name keeps the surname the server already
        // holds.
        assertEquals("Анна Иванова", repository.updateUserProfile(PatchUserProfileData(firstName = "Анна")).data!!.name)
    }

    /** An invite link keeps the inviter's id (DeepLinkResolver); the friend's sign-in sends it, and the friend counts for the inviter. */
    @Test
    fun aFriendSigningInThroughAnInviteLinkCountsForTheInviter() = runBlocking {
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://shop.example/?referrer_id=u1"))
        assertEquals(ru.teltaro.android.domen.model.ScreenEvent.Cabinet.INSTANCE, get<app.deeplink.DeepLinkHandler>().handle(link))
        val key = androidx.datastore.preferences.core.stringPreferencesKey("DATA_STORE_REFERRER_ID")
        // Polled, because the referrer id reaches the DataStore asynchronously after `handle`
        // returns.
        app.await({ runBlocking { tokens.readPreference(key) } }) { it == "u1" }
        signIn("+79005556677")
        // The inviter, u1, is the store's user under +79001234567, and the friend's phone is
        // recorded masked.
        assertEquals("+7900***6677", app.server.store.users.getValue("+79001234567").referrals.last().asJsonObject["mobilePhone"].asString)
    }

    /** The cart (the container's RepositoryBridge), then an order made from it, listed and cancelled (SourceTargetHolder). */
    @Test
    fun basketSumsAndPromocodesThenAnOrderIsMadeListedAndCancelled() = runBlocking {
        signIn("+79004445566")
        // The app's preferences outlive a test: a new cart session, so the basket another test left is not this one.
        get<CartSessionStore>().clearSessionId()
        val basket = get<RepositoryBridge>() as BasketRepositoryImpl
        val main = get<CatalogRepositoryImpl>()
        // Fetched through the API with the repository's location, the same way the app gets
        // products.
        val product = ProductsDtoKt.toProduct(main.localSource.getProduct("p108", main.locationFias).body()!!.data!!)

        basket.addToCart(product)
        basket.addToCart(product)
        // BigDecimal is compared with compareTo so that scale does not matter; two units of p108
        // total 702.
        assertEquals(0, BigDecimal("702").compareTo(basket.cart!!.totalPrice))
        basket.updateProductCount(product)
        assertEquals(1, basket.cart!!.itemsCount)
        assertTrue(basket.fetch("ZDOROVO") is SuccessResult<*>)
        // With a single unit the call itself succeeds, but the promocode is marked as an error.
        assertEquals("error", basket.cart!!.loyalty.promocodeStatus)
        basket.addToCart(product)
        // With two units again (702 before the discount) the promocode is accepted and the total
        // falls to 632.
        val accepted = basket.checkPromocode("ZDOROVO").data!!
        assertEquals(0, BigDecimal("632").compareTo(accepted.totalPrice))
        assertEquals(31, accepted.loyalty.totalBonuses.willEarn)
        // An unknown product makes addToCart throw an HttpErrorException carrying the server's
        // text rather than returning an ErrorResult.
        val refused = runCatching { basket.addToCart(product.copy(id = "p999")) }.exceptionOrNull()
        assertEquals("Товар не найден", (refused as HttpErrorException).message)

        val orders = get<SourceTargetHolder>()
        val session = get<CartSessionStore>().getSessionId()!!
        // The order takes the cart's session id, so it is made from this basket and its price is
        // the discounted 632.
        val created = orders.executeSafely({ orders.target.createOrder(CreateOrderV3Data(session, "o1", false, "Мария", "+79004445566")) }, { OrderV3DtoKt.toOrderV3(it?.data) }, null)
        val order = (created as SuccessResult<*>).data as OrderV3
        assertEquals(0, BigDecimal("632").compareTo(order.price))
        assertEquals(order.id, orders.target.getOrders(true).body()!!.data!!.items!!.single().id)
        // After the cancellation the list is empty, yet the order still loads by id, with status
        // id 12.
        orders.source.deleteOrder(order.id, DeleteOrderData("Передумал"))
        assertEquals(emptyList<Any>(), orders.target.getOrders(true).body()!!.data!!.items)
        assertEquals("12", orders.target.getShortOrder(order.id).body()!!.data!!.status!!.id)
    }
}
