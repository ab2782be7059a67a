package app.catalog.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.product.adapter.ProductItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogSelectSortBinding
import ru.teltaro.android.domen.model.ProductsSort
import ru.teltaro.android.domen.model.cart.CartQuantityLimit
import ru.teltaro.android.presentation.dialog.SelectSortDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/**
 * The product list from the program's start (catalog tab -> the discounts shortcut: all products): paging, the sort
 * sheet, buy and the cart quantity, a favourite without a user; the cart's refusals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductListTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun openTheList(activity: RootActivity): ProductListFragment {
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.findViewById<View>(R.id.discountsLayout).performClick()
        return app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
    }

    private fun ProductListFragment.items() = (viewModel.state.value as ProductListUiState).foundProducts.map { (it as ProductItem).item }

    /** The server's basket: all its lines' quantities. */
    private fun inTheCart() = app.server.store.baskets.values.sumOf { basket -> basket.lines.values.sumOf { it.quantity } }

    @Test
    fun pagesSortsBuysChangesTheQuantityAndAsksToSignInForAFavourite() {
        // Ten more products than the stand-in's twelve: two pages of 20.
        repeat(10) { i -> app.server.store.products["x$i"] = app.server.store.products.getValue("p112").deepCopy().apply { addProperty("id", "x$i") } }
        val activity = app.launch()
        val fragment = openTheList(activity)
        val list = fragment.binding.productListView
        app.await({ fragment.items().size }) { it == 20 }
        assertEquals("Парацетамол таблетки 500 мг №20", fragment.items().first().name)
        // Scrolled to the end (again while the rows are still being laid out), the list asks for the next page.
        app.await({ list.scrollToPosition(list.adapter!!.itemCount - 1); fragment.items().size }) { it == 22 }

        // The sort button opens the sheet; its cheapest-first row reloads the list so and names the sort.
        fragment.binding.sortTextView.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SelectSortDialog::class.java.name) }) { it?.view != null } as SelectSortDialog
        (sheet.binding as DialogSelectSortBinding).sortCheapTextView.performClick()
        app.await({ fragment.items().firstOrNull()?.name.orEmpty() }) { it.startsWith("Цитрамон") }
        assertFalse(sheet.isAdded)
        app.await({ fragment.binding.sortTextView.text.toString() }) { it == fragment.getString(ProductsSort.SORT_CHEAP.nameRes) }
        // Opened again, the sheet marks the chosen sort.
        fragment.binding.sortTextView.performClick()
        val again = app.await({ activity.supportFragmentManager.findFragmentByTag(SelectSortDialog::class.java.name) }) { it?.view != null } as SelectSortDialog
        assertEquals(activity.getColor(R.color.faq_chip_text), (again.binding as DialogSelectSortBinding).sortCheapTextView.currentTextColor)
        again.dismiss()

        // Buy on the first card puts one in the server's basket; plus makes it two, minus one again.
        list.scrollToPosition(0)
        fun row(position: Int) = app.await({ list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView
        // The rows tap with the product they show: wait for the sorted first row.
        app.await({ row(0).findViewById<android.widget.TextView>(R.id.name_view).text.toString() }) { it.startsWith("Цитрамон") }
        row(0).findViewById<View>(R.id.buy_button).performClick()
        app.await({ fragment.items().first().countInCart }) { it == 1 }
        app.await({ inTheCart() }) { it == 1 }
        row(0).findViewById<View>(R.id.plusImageView).performClick()
        app.await({ inTheCart() }) { it == 2 }
        app.await({ row(0).findViewById<android.widget.TextView>(R.id.countView).text.toString() }) { it == "2" }
        row(0).findViewById<View>(R.id.minusImageView).performClick()
        app.await({ inTheCart() }) { it == 1 }
        app.await({ fragment.items().first().countInCart }) { it == 1 }

        // A favourite needs a user: without one the sign-in sheet opens, once, over the list (its request is cleared).
        row(1).findViewById<View>(R.id.favoriteImageView).performClick()
        app.await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) }) { it != null }
        app.idle()
        assertFalse((fragment.viewModel.state.value as ProductListUiState).showSignInDialog)
        assertEquals(R.id.productListFragment, activity.navController.currentDestination!!.id)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is SignInDialog })
    }

    @Test
    fun outOfStockAndTheCartLimitAddNothing() {
        val activity = app.launch()
        val viewModel = openTheList(activity).viewModel
        val product = app.await({ viewModel.let { (it.state.value as ProductListUiState).foundProducts } }) { it.isNotEmpty() }
            .map { (it as ProductItem).item }.first { it.id == "p108" }
        val limits = mutableListOf<Any>()
        runBlocking {
            val collector = launch(Dispatchers.Unconfined) { viewModel.quantityLimitReader.collect { limits += it } }
            // Out of stock: refused, no request, no message.
            assertEquals(false, viewModel.tryIncreaseCount(product.copy(inStock = false), null))
            // 49 of it in the cart already: refused with the per-product limit, nothing sent.
            assertEquals(false, viewModel.tryIncreaseCount(product.copy(countInCart = 49, stock = 100), null))
            collector.cancel()
        }
        assertEquals(listOf<Any>(CartQuantityLimit.PerProduct(49)), limits)
        assertTrue(app.server.store.baskets.values.all { it.lines.isEmpty() })
    }
}
