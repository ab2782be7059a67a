package ru.teltaro.android.presentation.screen.search

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.catalog.ui.FilterArgs
import app.catalog.ui.ProductListUiState
import app.catalog.ui.QueryArgs
import app.product.adapter.ProductPromoItem
import app.repository.bridge.RepositoryBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment
import search.SearchState

/** Product search from the program's start: the catalog's search bar, typing, suggestions and substances, all results, recent queries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.container_view)!!.childFragmentManager.primaryNavigationFragment!!

    private fun RootActivity.search(): SearchFragment = app.await({ screen() }) { it is SearchFragment && it.view != null } as SearchFragment

    /** Launches the program and taps the catalog tab's search bar. */
    private fun openSearch(): RootActivity = app.launch().also {
        app.openTab(it, R.id.nav_graph_products_catalogs)
        it.screen().requireView().findViewById<View>(R.id.search_image_view).performClick()
    }

    @Test
    fun typingShowsSuggestionsSubstancesAndProductsAndASearchOpensAllResults() {
        val activity = openSearch()
        var search = activity.search()
        fun state() = search.viewModel.state.value as SearchState
        val field = search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text)

        // Typing: after the pause, what the server finds for the text.
        field.setText("пара")
        app.idle(600)
        val found = app.await({ state() }) { !it.isLoading && it.products.isNotEmpty() }
        assertEquals(listOf("Парацетамол таблетки 500 мг №20", "Панадол таблетки 500 мг №12").sorted(),
            found.products.map { (it as app.product.adapter.ProductPromoItem).item.name }.sorted())
        assertTrue(found.suggestions.contains("Парацетамол таблетки 500 мг №20"))
        assertEquals(listOf("Парацетамол"), found.substances.map { it.name })
        app.await({ search.binding.searchProductsView.childCount }) { it == 2 }
        app.await({ search.binding.searchSuggestionsView.childCount }) { it > 0 }
        assertEquals(View.VISIBLE, search.binding.showAllButton.visibility)
        assertEquals(View.GONE, search.binding.recentlySearchedLayout.visibility)

        // The substance: the products with that active substance.
        search.binding.substancesView.let { app.await({ (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).childCount }) { n -> n > 0 } }
        ((search.binding.substancesView.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).getChildAt(0)).performClick()
        var list = app.await({ activity.screen() }) { it is ProductListFragment } as ProductListFragment
        assertTrue(list.args.args is FilterArgs)
        app.await({ list.viewModel.state.value as ProductListUiState }) { it.foundAllProductsCount == 2 }
        activity.onBackPressedDispatcher.onBackPressed()

        // The keyboard's search keeps the query and opens all its results.
        search = activity.search()
        val input = search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text)
        input.setText("пара")
        app.idle(600)
        app.await({ state() }) { !it.isLoading && it.products.isNotEmpty() }
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        list = app.await({ activity.screen() }) { it is ProductListFragment } as ProductListFragment
        assertEquals("пара", (list.args.args as QueryArgs).query)
        assertEquals(2, app.await({ list.viewModel.state.value as ProductListUiState }) { it.foundProducts.size == 2 }.foundAllProductsCount)
        activity.onBackPressedDispatcher.onBackPressed()

        // Searched straight after typing (before the pause): the typed text, not the one searched last.
        search = activity.search()
        search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text).run {
            setText("панадол")
            onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        }
        list = app.await({ activity.screen() }) { it is ProductListFragment } as ProductListFragment
        assertEquals("панадол", (list.args.args as QueryArgs).query)
        assertEquals(1, app.await({ list.viewModel.state.value as ProductListUiState }) { it.foundProducts.size == 1 }.foundAllProductsCount)
        activity.onBackPressedDispatcher.onBackPressed()

        // Back on the search: the recent query; an empty field clears the results and shows the recent queries.
        search = activity.search()
        search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text).setText("")
        app.idle(600)
        val empty = app.await({ state() }) { it.products.isEmpty() && it.recentQueries.isNotEmpty() }
        assertEquals(listOf("панадол", "пара"), empty.recentQueries)
        assertTrue(empty.suggestions.isEmpty() && empty.substances.isEmpty())
        // The screen draws the state after the view model holds it (the recent block shows from the state before).
        app.await({ search.binding.showAllButton.visibility }) { it == View.GONE }
        assertEquals(View.VISIBLE, search.binding.recentlySearchedLayout.visibility)
        assertEquals("панадол", search.binding.recentlySearchedView.getChildAt(0).findViewById<TextView>(R.id.name_view).text.toString())
        // A recent query tapped goes back into the field, which searches it again.
        search.binding.recentlySearchedView.getChildAt(0).performClick()
        app.idle(600)
        app.await({ state() }) { !it.isLoading && it.products.size == 1 }
        assertEquals("панадол", search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text).text.toString())
        // Each recent query's cross takes it out (none are left, as the test found them: the preference outlives the test).
        for (left in 1 downTo 0) {
            val recent = app.await({ search.binding.recentlySearchedView }) { it.childCount == left + 1 }
            recent.getChildAt(0).findViewById<View>(R.id.deleteButton).performClick()
            app.await({ state().recentQueries.size }) { it == left }
        }
    }

    /** A result's "В корзину" adds a unit on each tap and reads "В корзине" while it is in the basket; its row opens its card. */
    @Test
    fun aResultsBuyButtonAddsAUnitEachTapAndItsRowOpensTheCard() {
        val activity = openSearch()
        var search = activity.search()
        search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text).setText("зубная")
        app.idle(600)
        val found = app.await({ search.viewModel.state.value as SearchState }) { it.products.isNotEmpty() }
        val product = found.products.map { (it as ProductPromoItem).item }.single { it.inStock }
        val rows = app.await({ search.binding.searchProductsView }) { it.childCount == found.products.size }
        val row = (0 until rows.childCount).map(rows::getChildAt).single { it.findViewById<TextView>(R.id.productNameView).text == product.name }
        val button = row.findViewById<CompoundButton>(R.id.buyButton)
        val basket = GlobalContext.get().get<RepositoryBridge>() as BasketRepositoryImpl
        for (count in 1..2) {
            button.performClick()
            app.await({ basket.cartItemsCache.value.map { it.id to it.countInCart } }) { it == listOf(product.id to count) }
            app.await({ button.isChecked }) { it }
        }
        assertEquals(2, app.server.store.baskets.values.single { it.lines.isNotEmpty() }.lines.getValue(product.id).quantity)

        // The row opens the product's card; back returns to the search with its results.
        row.performClick()
        val card = app.awaitScreen<ProductDetailsFragment>()
        assertEquals(product.id, app.await({ card.provideViewModel().getState().value.product }) { it != null }!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        search = activity.search()
        app.await({ search.binding.searchProductsView.childCount }) { it == found.products.size }
    }

    /** Without the server a typed query ends loading with the error and shows no results. */
    @Test
    fun aFailedSearchEndsWithItsErrorAndNoResults() {
        val activity = openSearch()
        val search = activity.search()
        app.server.stop()
        search.binding.searchToolBar.findViewById<EditText>(R.id.search_edit_text).setText("пара")
        app.idle(600)
        val failed = app.await({ search.viewModel.state.value as SearchState }) { !it.isLoading && it.error.isNotEmpty() }
        assertTrue(failed.products.isEmpty() && failed.suggestions.isEmpty() && failed.substances.isEmpty())
        app.await({ search.binding.searchProgressView.visibility }) { it == View.GONE }
        assertEquals(View.GONE, search.binding.showAllButton.visibility)
    }
}
