package ru.teltaro.android.presentation.screen.main

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics2.ServiceFactory
import app.analytics2.TokenRefreshInterceptor
import app.di2.RepositoryQueryStep
import app.profile2.InputNameViewModel
import kotlinx.coroutines.runBlocking
import ru.teltaro.android.data.remote.dto.TokensDtoKt
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.FavouritesApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.SessionLock
import app.main.BannerSection
import app.main.CarouselSection
import app.main.CategorySection
import app.main.HeaderSection
import app.main.ListSection
import app.main.MainUiState
import app.main.MainViewModel
import app.main.ProductClickHandler
import app.product.adapter.ProductChangedItem
import app.product.adapter.ProductItem
import app.products.ContentRepository
import app.presentation.flow.IntItem
import app.presentation.flow.ObjectItem
import app.repository.bridge.RepositoryBridge
import app.signin.SignInViewModel
import app.signin.TimerFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.Banner
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import stubs.api.ApiServer
import tracing.NoOpMetricsFactory

/**
 * The home screen against the stand-in server: its rows come from the server's banners, product of
 * the day, products, articles and sales; a row's plus puts the product in the server's cart, and a
 * favourite without a user opens the sign-in sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTest {
    private lateinit var basket: BasketRepositoryImpl
    private lateinit var tokens: TokenRepository
    private lateinit var repository: CatalogRepositoryImpl

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val koin = startKoin { modules(module { single { dataStore } }) }.koin
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        tokens = TokenRepository(ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        // Requests carry the signed-in user's token, as the app's clients do.
        val factory = ServiceFactory(TokenRefreshInterceptor(tokens, RepositoryQueryStep(koin.scopeRegistry.rootScope, null)), null, null)
        fun <T> api(type: Class<T>, url: String = "https://shop.example/api/v2/") = factory.createService(type, url)
        repository = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
        basket = BasketRepositoryImpl(api(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        loadKoinModules(
            module {
                single { analytics }
                single { EcommerceTracker(context) }
                single { repository }
                single<RepositoryBridge> { basket }
                single { WishlistRepository(api(FavouritesApi::class.java), tokens, analytics) }
                single { ContentRepository(repository) }
                viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), NoOpMetricsFactory.instance) }
                viewModel { p -> SignInViewModel(tokens, repository, p.get(), get(), NoOpMetricsFactory.instance, TimerFormatter()) }
                viewModel { InputNameViewModel(repository) }
            })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun start(): MainFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Teltaro) }.setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private inline fun <reified S> MainFragment.section(): S? =
        ((viewModel.state.value as MainUiState).rowSections as List<*>).filterIsInstance<S>().firstOrNull()

    @Test
    fun rowsComeFromTheServer() {
        val fragment = start()
        val state = await { (fragment.viewModel.state.value as MainUiState).takeIf { s -> !s.isLoading && (s.rowSections as List<*>).size == 7 } }
        assertEquals(listOf("vitamin-sale", "cold"), fragment.section<BannerSection>()!!.items.map { (it as Banner).slug })
        assertEquals(listOf("p101", "p104", "p108"), fragment.section<HeaderSection>()!!.items.map { (it as ProductChangedItem).item.id })
        assertEquals("p101", (fragment.section<ListSection>()!!.items.first() as ProductItem).item.id)
        val articles = fragment.section<CarouselSection>()!!.items
        assertEquals(listOf("kak-vybrat-vitaminy", "ukhod-za-zubami"), articles.dropLast(1).map { ((it as ObjectItem).value as Article).slug })
        assertEquals(2, (articles.last() as IntItem).value)
        val sales = fragment.section<CategorySection>()!!.items
        assertEquals(2, sales.count { (it as? ObjectItem)?.value is Sale })
        assertEquals("Москва", state.cityName)
        // The list shows a row per filled section.
        await { fragment.binding.sectionsRecycleView.adapter!!.itemCount.takeIf { it >= 7 } }
    }

    @Test
    fun aRowsPlusFillsTheCartAndAFavouriteWithoutAUserAsksToSignIn() {
        val fragment = start()
        val daily = await { fragment.section<HeaderSection>() }.items.first() as ProductChangedItem
        // The product of the day's plus, as its row runs it.
        ProductClickHandler(28, fragment).invoke(daily.item)
        assertEquals(1, await { basket.cart?.itemsCount?.takeIf { it > 0 } })
        assertEquals("p101", basket.cartItemsCache.value.single().id)

        ProductClickHandler(27, fragment).invoke(daily.item)
        await { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull() }
    }

    @Test
    fun aNewUserWithoutANameIsAskedForIt() {
        val phone = "+79005550011"
        runBlocking {
            tokens.login(LoginData(phone, ""))
            val auth = ServiceFactory(null, null, null).createService(AuthApi::class.java, "https://shop.example/api/v2/")
            tokens.saveTokens(TokensDtoKt.toTokens(auth.confirmPhone(ConfirmPhoneData(phone, server.store.codes.getValue(phone))).body()!!.data))
        }
        // The start-up splash has ended; the new user's profile has no first name.
        repository.recentProductsFlowWrapper.value = true
        val fragment = start()
        runBlocking { repository.syncUserData() }
        await { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<InputNameDialog>().firstOrNull() }
        assertEquals(true, await { (fragment.viewModel.state.value as MainUiState).inputNameDialogShown.takeIf { it } })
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
