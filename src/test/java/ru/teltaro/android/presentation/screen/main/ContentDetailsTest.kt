/*
 * Opens the detail pages from the home rows of a freshly launched app and checks what they load
 * and what their buttons do. Each test picks an item from a home section, invokes the same click
 * handler the row uses, and awaits the detail fragment. It then waits on the fragment's view-model
 * state until loading ends with the expected counts, and only then asserts.
 */
package ru.teltaro.android.presentation.screen.main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.articles.ArticlesUiState
import app.banner.details.BannerDetailsProductCallback
import app.banner.details.BannerDetailsUiState
import app.content.loaders.ArticleDetailsFactoryLambda
import app.content.loaders.ArticleDetailsUiState
import app.main.BannerClickHandler
import app.main.BannerSection
import app.main.CarouselSection
import app.main.CategorySection
import app.main.MainFragmentLambda
import app.main.ProductClickHandler
import app.presentation.flow.ObjectItem
import app.product.adapter.ProductItem
import app.productactions.SaleDetailsUiState
import app.repository.bridge.RepositoryBridge
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.presentation.dialog.ArticleContentDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment

/** The pages the home's rows open, from the program's start: a banner's page, a sale, an article. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailsTest {
    /**
     * A fresh app and server per test, so cart and sign-in state do not carry over.
     */
    @get:Rule
    val app = AppStartRule()
    private lateinit var activity: RootActivity

    @Test
    fun bannerPageShowsItsContentAndProductsAndPutsThemInTheCart() {
        activity = app.launch()
        // The first banner of the home's banner section, clicked as its row would.
        BannerClickHandler(0, app.awaitScreen()).invoke(app.homeRow<BannerSection>().items.first(), 0)
        val banner = app.awaitScreen<BannerDetailsFragment>()
        // Waits until loading has ended and all 3 products are present, so the assertions below
        // see the complete list.
        val state = app.await({ banner.screenConfig.state.value as BannerDetailsUiState }) { !it.isLoading && it.productList.size == 3 }
        assertEquals("Скидки на витамины", state.banner!!.title)
        val products = state.productList.map { (it as ProductItem).item }
        assertEquals(listOf("p108", "p109", "p110"), products.map { it.id })
        app.await({ banner.binding.titleView.text.toString() }) { it == "Скидки на витамины" }

        // The product row's plus, then its favourite without a user (the sign-in sheet opens).
        BannerDetailsProductCallback(banner, 2).invoke(products.first())
        // The basket is taken from Koin under RepositoryBridge and cast to BasketRepositoryImpl to
        // read its cart cache; the cast holds only while that implementation is the one
        // registered.
        val basket = GlobalContext.get().get<RepositoryBridge>() as BasketRepositoryImpl
        // The plus for p108 is confirmed by the cart cache gaining its id.
        app.await({ basket.cartItemsCache.value.map { it.id } }) { "p108" in it }
        BannerDetailsProductCallback(banner, 1).invoke(products.first())
        // No user is signed in, so the favourite opens the sign-in sheet; the test only waits for
        // it to appear among the activity's fragments.
        app.await({ activity.supportFragmentManager.fragments.any { it is SignInDialog } }) { it }
    }

    @Test
    fun saleDetailsListItsProductsAndCopyItsPromocode() {
        activity = app.launch()
        // The safe casts skip items that are not ObjectItem or whose value is not a Sale, so only
        // sales are matched by slug.
        val sale = app.homeRow<CategorySection>().items.first { ((it as? ObjectItem)?.value as? Sale)?.slug == "promokod-zdorovo" }
        ProductClickHandler(21, app.awaitScreen()).invoke(sale)
        val details = app.awaitScreen<SaleDetailsFragment>()
        app.await({ details.screenConfig.state.value as SaleDetailsUiState }) { !it.isLoading && it.sale?.slug == "promokod-zdorovo" }
        // The click below has an effect only once the loaded sale has shown the button, hence the
        // wait.
        app.await({ details.binding.copyPromocodeButton.visibility }) { it == View.VISIBLE }
        details.binding.copyPromocodeButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item must hold the sale's code.
        assertEquals("ZDOROVO", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun articleShowsItsProductsOtherArticlesAndContents() {
        activity = app.launch()
        val article = app.homeRow<CarouselSection>().items.first { ((it as? ObjectItem)?.value as? Article)?.slug == "kak-vybrat-vitaminy" }
        MainFragmentLambda(3, app.awaitScreen()).invoke(article)
        val details = app.awaitScreen<ArticleDetailsFragment>()
        // Waits for every part at once: the article, its 2 products and 1 other article. The only
        // other one is ukhod-za-zubami, since the opened article is excluded.
        val state = app.await({ details.screenConfig.state.value as ArticleDetailsUiState }) { !it.isLoading && it.article != null && it.productList.size == 2 && it.articles.size == 1 }
        assertEquals("Как выбрать витамины", state.article!!.title)
        assertEquals(listOf("p108", "p109"), state.productList.map { (it as ProductItem).item.id })
        assertEquals(listOf("ukhod-za-zubami"), state.articles.map { (it as Article).slug })

        // The contents button opens the sheet of the article's headings.
        app.await({ details.binding.articleDetailsHeader.articleContentButton }) { it.hasOnClickListeners() }.performClick()
        val sheet = app.await({ activity.supportFragmentManager.fragments.filterIsInstance<ArticleContentDialog>().firstOrNull() }) { it != null }!!
        // The sheet lists the article's headings; this article has one.
        assertEquals(1, sheet.headers.size)

        // The articles header opens the list of the other articles, the one read left out; its chips show.
        ArticleDetailsFactoryLambda(details, 2).invoke()
        val list = app.awaitScreen<ArticlesFragment>()
        val listed = app.await({ list.screenConfig.state.value as ArticlesUiState }) { !it.isLoading && it.articles.isNotEmpty() && it.hasCategorizedArticles }
        // The list leaves out the article just read, so only the other one remains.
        assertEquals(listOf("ukhod-za-zubami"), listed.articles.map { (it as Article).slug })
    }
}
