package app.catalog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.api.AuthApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.Category
import stubs.api.ApiServer
import tracing.NoOpMetricsFactory

/** The catalog tree against the stand-in API server: its top level, then a category by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { DataStore(context) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun repository(): CatalogRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val services = ServiceFactory(null, null, null)
        val analytics = AnalyticsTracker()
        val tokens = TokenRepository(services.createService(AuthApi::class.java, "https://shop.example/api/v2/"), analytics, LocalCartStore(context))
        return CatalogRepositoryImpl(
            context,
            services.createService(UserApi::class.java, "https://shop.example/api/v2/"),
            services.createService(ProductsApi::class.java, "https://shop.example/api/v3/"),
            services.createService(ContentApi::class.java, "https://shop.example/api/v2/"),
            tokens, null, analytics, null
        )
    }

    @Test
    fun catalogShowsTheTopLevelAndFindsACategory() {
        val viewModel = CatalogViewModel(repository(), NoOpMetricsFactory())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.categories.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.state.value
        assertEquals(listOf("Лекарства", "Витамины", "Гигиена"), state.categories.map { (it as Category).name })
        assertEquals(false, state.isLoading)

        runBlocking {
            // c11 sits under c1: found in the tree already read, without a request.
            assertEquals("Простуда и грипп", viewModel.fetchCategory("c11")!!.name)
            // Unknown ids are asked of the server, which answers 404: no category.
            assertNull(viewModel.fetchCategory("nope"))
        }
    }

    @Test
    fun secondLevelListsTheChildrenOfItsCategory() {
        val viewModel = app.catalog2.CatalogViewModel(repository())
        viewModel.loadSubCatalog("c1")
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value as CatalogUiState).parentCategory != "c1" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state.value as CatalogUiState
        assertEquals(listOf("Простуда и грипп", "Обезболивающие"), state.categories.map { (it as Category).name })
        assertEquals(true, (state.categories[0] as Category).hasChildren)
        assertEquals("", state.error)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun catalogScreenOpensTheNextLevelOfATappedCategory() {
        val repository = repository()
        org.koin.core.context.loadKoinModules(module {
            single { AnalyticsTracker().apply { analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()) } }
            viewModel { CatalogViewModel(repository, NoOpMetricsFactory()) }
            viewModel { app.catalog2.CatalogViewModel(repository) }
        })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(ru.teltaro.android.R.xml.nav_graph_products_catalogs)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        fun list(): RecyclerView = host.requireView().findViewById(ru.teltaro.android.R.id.categoriesView)
        idleUntil { (list().adapter?.itemCount ?: 0) == 3 }
        list().measure(0, 0); list().layout(0, 0, 1080, 1920)
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Лекарства", first.findViewById<TextView>(ru.teltaro.android.R.id.nameView).text.toString())

        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ru.teltaro.android.R.id.catalogLvlTwoFragment, host.navController.currentDestination!!.id)
        fun nextLevel(): RecyclerView? = host.view?.findViewById(ru.teltaro.android.R.id.categories_view)
        idleUntil { (nextLevel()?.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, nextLevel()!!.adapter!!.itemCount)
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
