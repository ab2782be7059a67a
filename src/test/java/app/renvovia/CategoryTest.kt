package app.renvovia

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.product.adapter.ProductItem
import app.repository.bridge.DatabaseHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.presentation.dialog.SelectSortDialog
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.Value
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment

/**
 * The category screens from the program's start, the way the catalog tab routes to them: a top category's "all products"
 * opens the first level (its products, the first subcategories, all of them in the sheet), a subcategory with children the
 * second level (chips), a leaf the third; the sort sheet re-sorts the products, the filter sheet narrows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.container_view)!!.childFragmentManager.primaryNavigationFragment!!

    private fun RootActivity.list(id: Int): RecyclerView = app.await({ screen().view?.findViewById<RecyclerView>(id) }) { (it?.adapter?.itemCount ?: 0) > 0 }!!

    private fun RootActivity.products(count: Int): List<String> {
        val list = app.await({ screen().view?.findViewById<RecyclerView>(R.id.productListView) }) { it?.adapter?.itemCount == count }!!
        return (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as ProductItem).item.name }
    }

    private fun RootActivity.tap(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    private fun RootActivity.names(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { list.measure(0, 0); list.layout(0, 0, 720, 4000); list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameView).text.toString() }

    @Test
    fun theCatalogTabOpensTheThreeCategoryLevelsAndTheirProducts() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.tap(activity.list(R.id.categoriesView), 0) // Лекарства: the catalog's second level
        assertEquals(R.id.catalogLvlTwoFragment, activity.navController.currentDestination!!.id)
        activity.list(R.id.categories_view)
        activity.screen().requireView().findViewById<View>(R.id.all_products_button).performClick()
        app.idle()

        // Level one: the category's products (its whole subtree), its first subcategories, and all of them in the sheet.
        assertEquals(R.id.categoryFragment, activity.navController.currentDestination!!.id)
        val level1 = activity.screen() as BaseCategoryFragment
        assertEquals(7, activity.products(7).size)
        val inline = activity.list(R.id.categoriesView)
        assertEquals(listOf("Простуда и грипп", "Обезболивающие"), activity.names(inline))
        level1.requireView().findViewById<View>(R.id.allProductsButton).performClick()
        app.idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(level1.binding.bottomSheetCatalog.root).state)
        assertEquals(2, activity.list(R.id.catalog_bottom_sheet_categories_view).adapter!!.itemCount)

        // A subcategory with children: level two, its children as chips; a chip of a leaf: level three.
        activity.tap(level1.binding.bottomSheetCatalog.catalogBottomSheetCategoriesView, 0)
        assertEquals(R.id.categoryLvlTwoFragment, activity.navController.currentDestination!!.id)
        val level2 = activity.screen() as BaseCategoryFragment
        val chips = app.await({ level2.binding.categoryChipGroup }) { it.childCount == 2 }
        assertEquals(listOf("Жаропонижающие", "От кашля"), (0 until 2).map { (chips.getChildAt(it) as Chip).text.toString() })
        assertEquals(5, activity.products(5).size)
        chips.getChildAt(1).performClick()
        app.idle()
        assertEquals(R.id.categoryLvlThreeFragment, activity.navController.currentDestination!!.id)
        val level3 = activity.screen() as BaseCategoryFragment
        assertEquals("От кашля", level3.binding.titleView.text.toString())
        assertEquals(listOf("Амбробене сироп 15 мг/5 мл 100 мл", "АЦЦ порошок 200 мг №20"), activity.products(2))

        // The sort button opens the sort sheet with the current sort; the chosen one shows the products anew.
        level3.binding.sortTextView.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SelectSortDialog::class.java.name) as SelectSortDialog? }) { it != null }!!
        assertEquals(ProductsSort.SORT_POPULAR, sheet.sort)
        sheet.sortPresenter.invoke(ProductsSort.SORT_EXPENSIVE)
        app.await({ activity.products(2) }) { it == listOf("АЦЦ порошок 200 мг №20", "Амбробене сироп 15 мг/5 мл 100 мл") }
        assertEquals(activity.getString(ProductsSort.SORT_EXPENSIVE.nameRes), level3.binding.sortTextView.text.toString())
        sheet.sortPresenter.invoke(ProductsSort.SORT_CHEAP)
        app.await({ activity.products(2) }) { it == listOf("Амбробене сироп 15 мг/5 мл 100 мл", "АЦЦ порошок 200 мг №20") }

        // The filter button opens the filter sheet over the category's filters; a chosen vendor narrows the products, and
        // its chip's close icon drops it again.
        level3.binding.filtersLayout.performClick()
        val filters = app.await({ activity.supportFragmentManager.findFragmentByTag(ProductFilterDialog::class.java.name) as ProductFilterDialog? }) { it != null }!!
        val vendor = (filters.filterItems as List<*>).filterIsInstance<FilterItem.Multi>().first { it.alias == FilterAlias.VENDOR }
        val sandoz = vendor.values.multiItems.first { it.name == "Сандоз" }
        filters.filterCallbacks.invoke(mapOf(FilterAlias.VENDOR to vendor.copy(appliedValues = Value.Multi(setOf(sandoz)))))
        assertEquals(listOf("АЦЦ порошок 200 мг №20"), activity.products(1))
        val chip = app.await({ level3.binding.filtersChipGroup }) { it.childCount == 1 }.getChildAt(0) as Chip
        assertEquals(vendor.name, chip.text.toString())
        chip.performCloseIconClick()
        assertEquals(2, activity.products(2).size)
    }

    /** The session ended on the server signs the app out: the category's heart then asks to sign in again instead of saving a favourite. */
    @Test
    fun signedOutTheCategorysHeartAsksToSignInAgain() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.tap(activity.list(R.id.categoriesView), 0)
        activity.list(R.id.categories_view)
        activity.screen().requireView().findViewById<View>(R.id.all_products_button).performClick()
        app.idle()
        fun heart() = activity.list(R.id.productListView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.favoriteImageView).performClick()
        fun profile() = ((activity.screen() as BaseCategoryFragment).screenConfig as CategoryViewModel).state.value.profile
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as SignInDialog?
        heart()
        app.signInOnSheet(activity, "9001234567")
        app.await({ profile() }) { it != null }
        sheet()!!.dismiss()
        app.await({ sheet() }) { it == null }

        // The heart's request is refused and the refresh too: the app signs out.
        val tokens = GlobalContext.get().get<DatabaseHolder>() as TokenRepository
        app.server.store.logout(null, runBlocking { tokens.getRefreshToken() })
        app.server.store.expireAccessTokens()
        heart()
        app.await({ profile() }) { it == null }
        heart()
        app.await({ sheet() }) { it != null }
    }
}
