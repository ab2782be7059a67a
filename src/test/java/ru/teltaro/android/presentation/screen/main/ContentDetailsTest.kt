package ru.teltaro.android.presentation.screen.main

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.analytics.EcommerceTracker
import app.analytics2.ServiceFactory
import app.api.AuthApi
import app.api.BasketApi
import app.api.ContentApi
import app.api.FavouritesApi
import app.api.ProductsApi
import app.api.UserApi
import app.banner.details.BannerDetailsProductCallback
import app.banner.details.BannerDetailsUiState
import app.banner.details.BannerDetailsViewModel
import app.content.loaders.ArticleDetailsUiState
import app.content.loaders.ArticleDetailsViewModel
import app.cart2.CartSessionStore
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.cart2.SessionLock
import app.productactions.SaleDetailsUiState
import app.productactions.SaleDetailsViewModel
import app.product.adapter.ListItem
import app.product.adapter.ProductItem
import app.products.ProductSearchViewModel
import app.products.pairing.ProductAdMarkingUseCase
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
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.presentation.dialog.ArticleContentDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment
import stubs.api.ApiServer
import tracing.NoOpMetricsFactory

/**
 * The banner page, a sale's details and an article against the stand-in server: their content and
 * related products, add to the cart and favourites from the page, copying a sale's promocode, and
 * the article's other articles and its content sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentDetailsTest {
    private lateinit var basket: BasketRepositoryImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val factory = ServiceFactory(null, null, null)
        fun <T> api(type: Class<T>, url: String = "https://shop.example/api/v2/") = factory.createService(type, url)
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(api(AuthApi::class.java), analytics, LocalCartStore(context))
        val repository = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
        basket = BasketRepositoryImpl(api(BasketApi::class.java, "https://shop.example/api/v3/"), repository, analytics,
            EcommerceTracker(context), CartSessionStore(dataStore), dataStore, SessionLock())
        val wishlist = WishlistRepository(api(FavouritesApi::class.java), tokens, analytics)
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single { EcommerceTracker(context) }
                factory { ProductSearchViewModel(ProductAdMarkingUseCase(repository), basket, wishlist) }
                viewModel { p -> BannerDetailsViewModel(get(), get(), basket, p.get(), wishlist, repository) }
                viewModel { p -> SaleDetailsViewModel(get(), get(), basket, p.get(), wishlist, repository) }
                viewModel { p -> ArticleDetailsViewModel(repository, p.get(), get(), basket, wishlist, get()) }
                viewModel { p -> SignInViewModel(tokens, repository, p.get(), get(), NoOpMetricsFactory.instance, TimerFormatter()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out: " + read())
    }

    private fun <F : Fragment> start(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Teltaro) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun bannerPageShowsItsContentAndProductsAndPutsThemInTheCart() {
        val fragment = start(BannerDetailsFragment().apply { arguments = bundleOf("pageAlias" to "vitaminy-skidki") })
        val state = try { await { (fragment.screenConfig.state.value as BannerDetailsUiState).takeIf { !it.isLoading && it.productList.size == 3 } } } catch (e: AssertionError) { throw AssertionError(fragment.screenConfig.state.value.toString()) }
        assertEquals("Скидки на витамины", state.banner!!.title)
        val products = state.productList.map { (it as ProductItem).item }
        assertEquals(listOf("p108", "p109", "p110"), products.map { it.id })
        await { fragment.binding.titleView.text.toString().takeIf { it == "Скидки на витамины" } }

        // The product row's plus, then its favourite without a user (the sign-in sheet opens).
        BannerDetailsProductCallback(fragment, 2).invoke(products.first())
        assertEquals("p108", await { basket.cartItemsCache.value.singleOrNull()?.id })
        BannerDetailsProductCallback(fragment, 1).invoke(products.first())
        await { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull() }
    }

    @Test
    fun saleDetailsListItsProductsAndCopyItsPromocode() {
        val products = start(SaleDetailsFragment().apply { arguments = bundleOf("slug" to "minus-10-vitaminy") })
        val withProducts = await { (products.screenConfig.state.value as SaleDetailsUiState).takeIf { !it.isLoading && it.productList.size == 3 } }
        assertEquals(listOf("p108", "p109", "p110"), withProducts.productList.map { (it as ProductItem).item.id })
        await { products.binding.copyPromocodeButton.takeIf { it.visibility == View.GONE } }

        val fragment = start(SaleDetailsFragment().apply { arguments = bundleOf("slug" to "promokod-zdorovo") })
        await { (fragment.screenConfig.state.value as SaleDetailsUiState).sale?.takeIf { it.slug == "promokod-zdorovo" } }
        val button = await { fragment.binding.copyPromocodeButton.takeIf { it.visibility == View.VISIBLE } }
        button.performClick()
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ZDOROVO", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun articleShowsItsProductsOtherArticlesAndContents() {
        val fragment = start(ArticleDetailsFragment().apply { arguments = bundleOf("slug" to "kak-vybrat-vitaminy") })
        val state = await {
            (fragment.screenConfig.state.value as ArticleDetailsUiState)
                .takeIf { !it.isLoading && it.article != null && it.productList.size == 2 && it.articles.size == 1 }
        }
        assertEquals("Как выбрать витамины", state.article!!.title)
        assertEquals(listOf("p108", "p109"), state.productList.map { (it as ProductItem).item.id })
        assertEquals(listOf("ukhod-za-zubami"), state.articles.map { (it as Article).slug })

        // The contents button opens the sheet of the article's headings.
        await { fragment.binding.articleDetailsHeader.articleContentButton.takeIf { it.hasOnClickListeners() } }.performClick()
        val sheet = await { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<ArticleContentDialog>().firstOrNull() }
        assertEquals(1, sheet.headers.size)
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
