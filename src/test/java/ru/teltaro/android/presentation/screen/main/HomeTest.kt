package ru.teltaro.android.presentation.screen.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.BannerSection
import app.main.BlockSection
import app.main.CarouselSection
import app.main.CategorySection
import app.main.GridSection
import app.main.HeaderSection
import app.main.ListSection
import app.main.MainUiState
import app.main.ProductClickHandler
import app.presentation.flow.IntItem
import app.presentation.flow.ObjectItem
import app.product.adapter.ProductChangedItem
import app.product.adapter.ProductItem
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
import ru.teltaro.android.databinding.BottomSheetAdBinding
import ru.teltaro.android.databinding.DialogInputNameBinding
import ru.teltaro.android.domen.model.Banner
import ru.teltaro.android.domen.model.Sale
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.presentation.dialog.AdBottomSheet
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment

/**
 * The home tab from the program's start against the stand-in server: its rows come from the server's banners,
 * product of the day, products, articles and sales; a marked product's row shows its ad label, which opens the ad
 * sheet; a row's plus fills the server's cart and its favourite asks
 * for a sign-in; after the start-up splash a new user without a name is asked for it, and a row's favourite reaches
 * the user's favourites.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val app = AppStartRule()
    private lateinit var activity: RootActivity

    private fun MainFragment.sections() = (viewModel.state.value as MainUiState).rowSections as List<*>

    private fun home(): MainFragment {
        val home = app.awaitScreen<MainFragment>()
        app.await({ home.sections().size }) { it == 7 }
        return home
    }

    /** Draws the start-up splash frame by frame (Robolectric draws no frames itself) until its animation ends and RootActivity hides it. */
    private fun endSplash() {
        val splash = activity.binding.splashLayout.root
        val frame = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        app.await({ splash.draw(frame); Thread.sleep(20); splash.visibility }) { it == View.GONE }
    }

    @Test
    fun rowsComeFromTheServer() {
        activity = app.launch()
        val home = home()
        fun <S> section(type: Class<S>) = home.sections().filterIsInstance(type).first()
        assertEquals(listOf("vitamin-sale", "cold"), section(BannerSection::class.java).items.map { (it as Banner).slug })
        assertEquals(listOf("p101", "p104", "p108"), section(HeaderSection::class.java).items.map { (it as ProductChangedItem).item.id })
        assertEquals("p101", (section(ListSection::class.java).items.first() as ProductItem).item.id)
        val articles = section(CarouselSection::class.java).items
        assertEquals(listOf("kak-vybrat-vitaminy", "ukhod-za-zubami"), articles.dropLast(1).map { ((it as ObjectItem).value as Article).slug })
        assertEquals(2, (articles.last() as IntItem).value)
        assertEquals(2, section(CategorySection::class.java).items.count { (it as? ObjectItem)?.value is Sale })
        assertEquals("Москва", (home.viewModel.state.value as MainUiState).cityName)
        // The list shows a row per filled section.
        app.await({ home.binding.sectionsRecycleView.childCount }) { it >= 1 }
    }

    /** The first shown ad label under view. */
    private fun adLabel(view: View): TextView? = when {
        view.id == R.id.ad_text && view.isShown -> view as TextView
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adLabel(view.getChildAt(it)) }
        else -> null
    }

    /** The server's ad marking reaches the product rows (the app asks for the markings of the products it shows). */
    @Test
    fun aMarkedProductsRowShowsItsAdLabelWhichOpensTheAdSheet() {
        activity = app.launch()
        val home = home()
        val products = home.sections().flatMap { (it as? ListSection)?.items ?: (it as? BlockSection)?.items ?: (it as? GridSection)?.items ?: emptyList<Any>() }
            .map { (it as ProductItem).item }
        assertEquals(setOf("p107"), products.filter { it.adMarking != null }.map { it.id }.toSet())

        // The rows scroll by until the marked product's label shows; its tap opens the sheet, whose button closes it.
        val list = home.binding.sectionsRecycleView
        var row = 0
        val label = app.await({ adLabel(list) ?: null.also { list.scrollToPosition(row++ % list.adapter!!.itemCount) } }) { it != null }!!
        assertEquals("Имеются противопоказания. Проконсультируйтесь со специалистом.", label.text.toString())
        label.performClick()
        val sheet = app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) as AdBottomSheet? }) { it != null }!!
        val binding = sheet.getBinding() as BottomSheetAdBinding
        assertEquals("ООО «Фарм»", binding.nameText.text.toString())
        assertEquals("2Vtzqx1", binding.eridText.text.toString())
        binding.closeButton.performClick()
        app.await({ home.parentFragmentManager.findFragmentByTag(AdBottomSheet::class.java.name) }) { it == null }
    }

    /** A marking without an end date runs open-ended: its row still shows the ad label. */
    @Test
    fun aMarkingWithoutAnEndDateStillShowsItsAdLabel() {
        app.server.store.products.getValue("p107").getAsJsonObject("adMarking").remove("validTo")
        activity = app.launch()
        val list = home().binding.sectionsRecycleView
        var row = 0
        app.await({ adLabel(list) ?: null.also { list.scrollToPosition(row++ % list.adapter!!.itemCount) } }) { it != null }
    }

    @Test
    fun aRowsPlusFillsTheCartAndItsFavouriteWithoutAUserOpensTheSignInSheet() {
        activity = app.launch()
        val daily = home().sections().filterIsInstance<HeaderSection>().first().items.first() as ProductChangedItem
        // The product of the day's plus, as its row runs it.
        ProductClickHandler(28, app.awaitScreen()).invoke(daily.item)
        val basket = GlobalContext.get().get<RepositoryBridge>() as BasketRepositoryImpl
        app.await({ basket.cartItemsCache.value.map { it.id } }) { "p101" in it }
        // The home rows take the product's count in the cart (their minus/count/plus show).
        app.await({ (app.homeRow<HeaderSection>().items.first() as ProductChangedItem).item.countInCart }) { it == 1 }
        // Its favourite, with no user signed in.
        ProductClickHandler(27, app.awaitScreen()).invoke(daily.item)
        app.await({ activity.supportFragmentManager.fragments.any { it is SignInDialog } }) { it }
    }

    @Test
    fun aNewUserWithoutANameIsAskedForItOnceTheSplashHasEndedAndAddsARowsProductToFavourites() {
        activity = app.launch()
        endSplash()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        val cabinet = app.awaitScreen<CabinetFragment>()
        cabinet.binding.inputPhoneLayout.phoneEditText.setText("9005550011")
        cabinet.binding.inputPhoneLayout.getCodeButton.performClick()
        app.await({ cabinet.binding.inputCodeLayout.root.isShown }) { it }
        cabinet.binding.inputCodeLayout.codeEditText.setText(app.server.store.codes.getValue("79005550011"))
        app.await({ cabinet.binding.profileLayout.root.isShown }) { it }

        // Back on the home tab, its screen starts anew after the splash, for the signed-in user.
        app.openTab(activity, R.id.nav_graph_products_sales)
        val prompt = app.await({ activity.supportFragmentManager.fragments.filterIsInstance<InputNameDialog>().firstOrNull() }) { it != null }!!
        val binding = DialogInputNameBinding.bind(prompt.requireView())
        binding.nameEditText.setText("Ольга")
        binding.saveButton.performClick()
        app.await({ app.server.store.users.getValue("79005550011").profile.get("firstName")?.asString }) { it == "Ольга" }

        // Signed in, a product row's favourite reaches the user's favourites on the server.
        val popular = (home().sections().filterIsInstance<ListSection>().first().items.first() as ProductItem).item
        ProductClickHandler(8, app.awaitScreen()).invoke(popular)
        app.await({ app.server.store.users.getValue("79005550011").favourites }) { popular.id in it }
    }
}
