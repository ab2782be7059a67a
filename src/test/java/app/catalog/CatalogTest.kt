package app.catalog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.presentation.root.RootActivity

/**
 * The catalog tree from the program's start (the catalog tab, the stand-in server's categories): the top level, a
 * category's second level, a subcategory's third level, its "all products" (the category screen); the discounts shortcut
 * (all products in the product list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.container_view)!!.childFragmentManager.primaryNavigationFragment!!

    private fun RootActivity.names(id: Int, count: Int): List<String> {
        val list = app.await({ screen().view?.findViewById<RecyclerView>(id) }) { it?.adapter?.itemCount == count }!!
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameView).text.toString() }
    }

    private fun RootActivity.tap(id: Int, position: Int) {
        screen().requireView().findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    private fun RootActivity.destination() = navController.currentDestination!!.id

    @Test
    fun theCatalogTabWalksTheTreeToTheCategoryScreenAndOpensTheShortcuts() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        assertEquals(listOf("Лекарства", "Витамины", "Гигиена"), activity.names(R.id.categoriesView, 3))

        activity.tap(R.id.categoriesView, 0)
        assertEquals(R.id.catalogLvlTwoFragment, activity.destination())
        assertEquals(listOf("Простуда и грипп", "Обезболивающие"), activity.names(R.id.categories_view, 2))
        // A subcategory with children: the third level lists them; back on level two, its own rows again (both levels
        // read the repository's one list, and level two asks for its rows twice); its "all products" opens the category screen.
        activity.tap(R.id.categories_view, 0)
        assertEquals(R.id.catalogLvlThreeFragment, activity.destination())
        // Both levels list two: wait for the third level's screen to be the shown one.
        app.await({ activity.screen() }) { it.javaClass.simpleName == "CatalogLvlThreeFragment" && it.view != null }
        assertEquals(listOf("Жаропонижающие", "От кашля"), activity.names(R.id.categories_view, 2))
        activity.navController.popBackStack()
        app.await({ activity.screen() }) { it.javaClass.simpleName == "CatalogLvlTwoFragment" && it.view != null }
        assertEquals(listOf("Простуда и грипп", "Обезболивающие"), activity.names(R.id.categories_view, 2))
        activity.tap(R.id.categories_view, 0)
        app.await({ activity.screen() }) { it.javaClass.simpleName == "CatalogLvlThreeFragment" && it.view != null }
        activity.screen().requireView().findViewById<View>(R.id.all_products_button).performClick()
        app.idle()
        assertEquals(R.id.categoryFragment, activity.destination())
        assertEquals(R.id.catalogLvlThreeFragment, activity.navController.previousBackStackEntry!!.destination.id)

        // Back to the catalog's top level: the discounts shortcut lists all products.
        activity.navController.popBackStack(R.id.catalogFragment, false)
        app.idle()
        activity.screen().requireView().findViewById<View>(R.id.discountsLayout).performClick()
        app.idle()
        assertEquals(R.id.productListFragment, activity.destination())
        app.await({ activity.screen().view?.findViewById<RecyclerView>(R.id.product_list_view)?.adapter?.itemCount ?: 0 }) { it == 12 }
    }
}
