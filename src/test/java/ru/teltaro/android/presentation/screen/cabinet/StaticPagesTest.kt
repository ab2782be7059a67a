package ru.teltaro.android.presentation.screen.cabinet

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics2.ServiceFactory
import app.api.AuthApi
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.cart2.DataStore
import app.cart2.LocalCartStore
import app.content.ConfidentialityUiState
import app.content.ConfidentialityViewModel
import app.content.refresh.BringFriendState
import app.content.refresh.BringFriendViewModel
import app.content.update.AgreementState
import app.content.update.AgreementViewModel
import app.content2.ContentRepositoryHolder
import app.content2.ContentState
import app.factory.AboutCompanyUiState
import app.factory.AboutCompanyViewModel
import app.presentation.flow.TracedViewModel
import app.staticinfo.StaticInfoLoadBlock
import app.staticinfo.StaticInfoState
import app.staticinfo.StaticInfoViewModel
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment
import app.stateupdate.FaqViewModel
import ru.teltaro.android.domen.model.content.FaqCategory
import com.google.firebase.analytics.FirebaseAnalytics
import content.MakeOrderInfoViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.content.Content
import stubs.api.ApiServer

/** The static pages load their content from the stand-in server; an unknown page shows the server's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StaticPagesTest {
    private lateinit var repository: CatalogRepositoryImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val dataStore = DataStore(context)
        startKoin { modules(module { single { dataStore } }) }
        val factory = ServiceFactory(null, null, null)
        fun <T> api(type: Class<T>) = factory.createService(type, "https://shop.example/api/v2/")
        val analytics = AnalyticsTracker().apply { this.analytics = FirebaseAnalytics.getInstance(context) }
        val tokens = TokenRepository(api(AuthApi::class.java), analytics, LocalCartStore(context))
        repository = CatalogRepositoryImpl(context, api(UserApi::class.java), api(ProductsApi::class.java), api(ContentApi::class.java), tokens, null, analytics, null)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the main looper until the view model's state holds what [read] picks out. */
    private fun <T> awaitState(viewModel: TracedViewModel, read: (Any?) -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read(viewModel.state.value)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no state: ${viewModel.state.value}")
    }

    @Test
    fun eachPageLoadsItsOwnContent() {
        val titles = listOf(
            awaitState(AboutCompanyViewModel(repository)) { (it as AboutCompanyUiState).content },
            awaitState(AgreementViewModel(repository)) { (it as AgreementState).content },
            awaitState(ConfidentialityViewModel(repository)) { (it as ConfidentialityUiState).content },
            awaitState(ContentRepositoryHolder(repository)) { (it as ContentState).content },
            awaitState(MakeOrderInfoViewModel(repository)) { (it as ContentState).content },
            awaitState(BringFriendViewModel(repository)) { (it as BringFriendState).content },
        ).map(Content::title)
        assertEquals(listOf("О компании", "Пользовательское соглашение", "Политика конфиденциальности", "Публичная оферта", "Как сделать заказ", "Приведи друга"), titles)
    }

    @Test
    fun staticPageScreenShowsThePageOfItsSlug() {
        loadKoinModules(module { viewModel { StaticInfoViewModel(repository) } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(ru.teltaro.android.R.style.Theme_Teltaro) }.setup().get()
        val fragment = StaticInfoFragment().apply { arguments = Bundle().apply { putParcelable("args", StaticInfoArgs("kak-sdelat-zakaz")) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitState(fragment.screenConfig) { (it as StaticInfoState).content }
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.createArgs() as ru.teltaro.android.databinding.FragmentStaticInfoBinding
        assertEquals("Как сделать заказ", binding.titleTextView.text.toString())
        assertTrue(binding.contentRecyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun staticPageBySlugAndUnknownSlug() {
        val page = StaticInfoViewModel(repository)
        TracedViewModel.launch(page, page, StaticInfoLoadBlock(page, "o-kompanii") as Function2<*, *, *>)
        val content = awaitState(page) { (it as StaticInfoState).content }
        assertTrue(content.bodyList.isNotEmpty())

        val missing = StaticInfoViewModel(repository)
        TracedViewModel.launch(missing, missing, StaticInfoLoadBlock(missing, "no-such-page") as Function2<*, *, *>)
        val error = awaitState(missing) { (it as StaticInfoState).error.ifEmpty { null } }
        assertEquals(null, missing.state.value.let { (it as StaticInfoState).content })
        assertTrue(error.isNotBlank())
    }

    @Test
    fun faqShowsTheQuestionsOfTheChosenCategory() {
        val faq = FaqViewModel(repository)
        val first = awaitState(faq) { faq.state.value.takeIf { it.selectedTitle != null } }
        assertEquals(listOf("ORDER", "REFERRAL"), first.categories.map { it.title })
        assertEquals(listOf("Как оплатить заказ?", "Сколько хранится заказ?"), first.items.map { it.question })

        faq.showQuestion(FaqCategory("REFERRAL", "Приведи друга"))
        val referral = awaitState(faq) { faq.state.value.takeIf { it.selectedTitle == "REFERRAL" } }
        assertEquals(listOf("Как пригласить друга?", "Когда начислят бонусы за друга?"), referral.items.map { it.question })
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
