/*
 * Drives the app from launch through a Robolectric run against the test server and checks the
 * static info pages and the FAQ. The helper usefulInfoRows waits for the cabinet's list to fill
 * and binds the six page rows, and the tests click them the way a user would. Each test gets a
 * fresh app from the rule. It sets activity by launching, opens the cabinet or home tab, and then
 * waits on screens and view-model state rather than asserting at once, because loads finish
 * asynchronously.
 */
package ru.teltaro.android.presentation.screen.cabinet

import app.banner.details.BannerDetailsProductCallback
import app.banner.details.BannerDetailsUiState
import app.main.BannerClickHandler
import app.main.BannerSection
import app.presentation.flow.TracedViewModel
import app.product.adapter.ProductItem
import app.staticinfo.StaticInfoState
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentContentBinding
import ru.teltaro.android.databinding.FragmentStaticInfoBinding
import ru.teltaro.android.databinding.ItemStaticInfoBinding
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment
import ru.teltaro.android.presentation.screen.cabinet.agreement.AgreementFragment
import ru.teltaro.android.presentation.screen.cabinet.faq.FaqFragment
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment
import ru.teltaro.android.presentation.screen.main.MainFragment

/** The static pages and the FAQ from the program's start: the cabinet's useful-info rows and agreement link, the banner page's FAQ. */
@RunWith(RobolectricTestRunner::class)
class StaticPagesTest {
    /**
     * A new AppStartRule per test, so each test starts from its own app and server state.
     */
    @get:Rule
    val app = AppStartRule()
    /**
     * Set by app.launch() at the start of each test; the back presses and fragment lookups below
     * go through it.
     */
    private lateinit var activity: RootActivity

    /** The cabinet's rows below the city and the "useful info" title: one per page the server lists. */
    private fun usefulInfoRows(): List<ItemStaticInfoBinding> {
        // Positions 0 and 1 of this list are the city row and the useful-info title, as the second
        // test shows, so the page rows start at 2.
        val rows = app.awaitScreen<CabinetFragment>().binding.staticInfo
        // The list must hold all 8 children before binding: 8 minus the 2 leading rows gives the 6
        // pages the first test expects, and findViewHolderForAdapterPosition would return null for
        // a row not yet laid out.
        app.await({ rows.childCount }) { it == 8 }
        return (2 until 8).map { ItemStaticInfoBinding.bind(rows.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    @Test
    fun eachUsefulInfoRowOpensItsPageAndTheAgreementLinkTheAgreement() {
        activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        // The titles are read once. The rows themselves are fetched again on each pass of the loop
        // below.
        val titles = usefulInfoRows().map { it.staticText.text.toString() }
        assertEquals(listOf("Приведи друга", "Политика конфиденциальности", "О компании", "Как сделать заказ", "Пользовательское соглашение", "Публичная оферта"), titles)
        for ((index, title) in titles.withIndex()) {
            usefulInfoRows()[index].root.performClick()
            val page = app.awaitScreen<StaticInfoFragment>().createArgs() as FragmentStaticInfoBinding
            // The title arrives with the page's load, so the test waits for it; an empty content
            // list would mean the body did not load.
            app.await({ page.titleTextView.text.toString() }) { it == title }
            assertTrue(page.contentRecyclerView.adapter!!.itemCount > 0)
            // Returns to the cabinet so the next pass can click the next row.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        app.awaitScreen<CabinetFragment>().binding.inputPhoneLayout.agreementView.performClick()
        val agreement = app.awaitScreen<AgreementFragment>().createArgs() as FragmentContentBinding
        app.await({ agreement.titleTextView.text.toString() }) { it == "Пользовательское соглашение" }
    }

    @Test
    fun theCityRowOpensTheCitysPageAndTheUsefulInfoTitleTheArticles() {
        activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        // Called only to wait until the list is filled; the bindings are discarded.
        usefulInfoRows()
        app.awaitScreen<CabinetFragment>().binding.staticInfo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = app.awaitScreen<StaticInfoFragment>().createArgs() as FragmentStaticInfoBinding
        app.await({ page.titleTextView.text.toString() }) { it == "Москва" }
        assertTrue(page.contentRecyclerView.adapter!!.itemCount > 0)
        activity.onBackPressedDispatcher.onBackPressed()
        // The cabinet is shown again after back, so the test waits for its list to refill before
        // clicking position 1.
        usefulInfoRows()
        app.awaitScreen<CabinetFragment>().binding.staticInfo.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.awaitScreen<ArticlesFragment>()
    }

    @Test
    fun aPageGoneFromTheServerSinceTheListShowsTheError() {
        activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        val row = usefulInfoRows().first { it.staticText.text.toString() == "О компании" }
        // The page is removed from the server after the rows are bound. The row is still shown,
        // but its page load now finds nothing; removing it before launch would remove the row
        // itself.
        app.server.store.seed.getAsJsonArray("staticPages").removeAll { it.asJsonObject.get("slug").asString == "o-kompanii" }
        row.root.performClick()
        val page = app.awaitScreen<StaticInfoFragment>()
        // Waits until the state holds a non-empty error, then checks that no content was set
        // alongside it.
        val state = app.await({ page.screenConfig.state.value as StaticInfoState }) { it.error.isNotEmpty() }
        assertEquals(null, state.content)
    }

    /** A load the page's view model launches that throws reaches its exception handler (printed), not a Deferred no one awaits. */
    @Test
    fun aFailingLoadLaunchedOnThePagesViewModelIsReported() {
        activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        // Index 2 is the third page row; any loaded page gives a view model to launch on.
        usefulInfoRows()[2].root.performClick()
        val viewModel = app.awaitScreen<StaticInfoFragment>().screenConfig
        val err = ByteArrayOutputStream()
        val old = System.err
        // Standard error is swapped for an auto-flushing buffer so the reported exception can be
        // read back. The finally block restores the old stream even if the launch or idle throws.
        System.setErr(PrintStream(err, true))
        try {
            TracedViewModel.launch(viewModel, viewModel, { _: Any?, _: Any? -> throw IllegalStateException("page load failed") })
            // Runs the pending work so the throwing block executes before the stream is restored.
            app.idle()
        } finally {
            System.setErr(old)
        }
        assertTrue(err.toString().contains("page load failed"))
    }

    /** A favourite on the banner page without a user opens the sign-in sheet; its agreement link closes it and the page opens the FAQ. */
    @Test
    fun faqShowsTheQuestionsOfTheChosenCategory() {
        activity = app.launch()
        val home = app.awaitScreen<MainFragment>()
        val banners = app.homeRow<BannerSection>()
        // Clicks the first home banner through the same handler its row uses.
        BannerClickHandler(0, home).invoke(banners.items.first(), 0)
        val banner = app.awaitScreen<BannerDetailsFragment>()
        val product = app.await({ (banner.screenConfig.state.value as BannerDetailsUiState).productList }) { it.isNotEmpty() }.first() as ProductItem
        BannerDetailsProductCallback(banner, 1).invoke(product.item)
        // The sheet is found by its class-name tag and used only once its view exists, since the
        // binding below needs it.
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) }) { it?.view != null } as SignInDialog
        // The sheet opens over the banner page, which stays the current screen.
        assertTrue(app.screen() is BannerDetailsFragment)
        sheet.binding.inputPhoneLayout.agreementView.performClick()
        val faq = app.awaitScreen<FaqFragment>()
        val chips = faq.binding.categoryChipGroup
        // Waits for the two category chips. The first category's questions show without any click.
        app.await({ chips.childCount }) { it == 2 }
        app.await({ faq.viewModel.state.value.items.map { it.question } }) { it == listOf("Как оплатить заказ?", "Сколько хранится заказ?") }
        (chips.getChildAt(1) as Chip).performClick()
        // Clicking the second chip replaces the list with that category's questions.
        app.await({ faq.viewModel.state.value.items.map { it.question } }) { it == listOf("Как пригласить друга?", "Когда начислят бонусы за друга?") }
    }
}
