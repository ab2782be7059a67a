package ru.teltaro.android.presentation.screen

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.AuthApi
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import androidx.core.os.bundleOf
import app.articles.ArticlesUiState
import app.articles.ArticlesViewModel
import app.sales.SalesUiState
import app.sales.SalesViewModel
import com.google.android.material.chip.Chip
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
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.domen.model.article.ArticleCategory
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment
import stubs.api.ApiServer

/**
 * The sales and article lists load their items and their tags or categories from the stand-in
 * server; a chip filters the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentListsTest {
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        val factory = ServiceFactory(null, null, null)
        fun <T> api(type: Class<T>) = factory.createService(type, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        startKoin {
            modules(module {
                single { dataStore }
                single { analytics }
                single {
                    val tokens = TokenRepository(api(AuthApi::class.java), analytics, LocalCartStore(context))
                    CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
                }
                viewModel { SalesViewModel(get()) }
                viewModel { params -> ArticlesViewModel(get(), params.get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun awaitState(fragment: SalesFragment, done: (SalesUiState) -> Boolean): SalesUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = fragment.screenConfig.state.value as SalesUiState
            if (done(state)) return state
            Thread.sleep(25)
        }
        throw AssertionError("no state: ${fragment.screenConfig.state.value}")
    }

    @Test
    fun listsTheSalesAndFiltersThemByTag() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Teltaro)
        val activity = controller.setup().get()
        val fragment = SalesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val all = awaitState(fragment) { !it.isLoading && it.totalCount == 3 && it.rawTags.size == 3 }
        assertEquals(3, all.sales.size)
        val chips = fragment.binding.salesTagsChipGroup
        awaitState(fragment) { chips.childCount == 3 }
        awaitState(fragment) { fragment.binding.salesView.adapter!!.itemCount == 3 }

        // The "prostuda" chip keeps only the sale with that tag.
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Простуда" }.performClick()
        val filtered = awaitState(fragment) { it.selectedTags.size == 1 && !it.isLoading && it.totalCount == 1 }
        assertEquals(listOf("vse-ot-prostudy"), filtered.sales.map { (it as Sale).slug })
        awaitState(fragment) { fragment.binding.salesView.adapter!!.itemCount == 1 }
        val checked = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() }
        assertEquals(listOf("Простуда"), checked)
    }

    private fun awaitArticles(fragment: ArticlesFragment, done: (ArticlesUiState) -> Boolean): ArticlesUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = fragment.screenConfig.state.value as ArticlesUiState
            if (done(state)) return state
            Thread.sleep(25)
        }
        throw AssertionError("no state: ${fragment.screenConfig.state.value}")
    }

    @Test
    fun listsTheArticlesAndFiltersThemByCategory() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Teltaro)
        val activity = controller.setup().get()
        val fragment = ArticlesFragment().apply { arguments = bundleOf("slug" to "") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val all = awaitArticles(fragment) { !it.isLoading && it.articles.size == 2 && it.categories.size == 2 }
        assertEquals(listOf("kak-vybrat-vitaminy", "ukhod-za-zubami"), all.articles.map { (it as Article).slug })
        val chips = fragment.binding.articleCategoriesChipGroup
        awaitArticles(fragment) { chips.childCount == 2 && fragment.binding.articlesView.adapter!!.itemCount == 2 }

        // The "Красота" chip keeps only the article of that category.
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Красота" }.performClick()
        val filtered = awaitArticles(fragment) { s -> !s.isLoading && s.articles.size == 1 && s.categories.any { (it as ArticleCategory).isSelected } }
        assertEquals(listOf("ukhod-za-zubami"), filtered.articles.map { (it as Article).slug })
        awaitArticles(fragment) { chips.childCount == 2 && fragment.binding.articlesView.adapter!!.itemCount == 1 }
        val checked = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() }
        assertEquals(listOf("Красота"), checked)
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
