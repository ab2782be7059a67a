/*
 * Drives the analogues screen through the running app under Robolectric, polling with the rule's
 * await until each screen or state is ready. The screen helper reads the shown fragment, analogues
 * waits for it to be a resumed AnalogProductsFragment, and row scrolls a list so a position's view
 * holder is bound. Each test launches the activity first, since every helper reads from it.
 */
package ru.teltaro.android.presentation.screen.product.analog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui.ProductListUiState
import app.presentation.viewmodel2.AnalogProductsUiState
import app.product.adapter.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/**
 * Analogues from the program's start: the product list -> an out-of-stock product's card -> its
 * "select an analogue" button -> the analogues screen with the server's analogues; a row's buy puts
 * one in the cart. An unknown product's analogues leave the list empty and tell the server's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AnalogProductsTest {
    @get:Rule
    val app = AppStartRule()

    /**
     * The last child fragment of the primary navigation fragment is taken as the shown screen; the
     * !! throws if no primary navigation fragment is set.
     */
    private fun RootActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling comes first because a RecyclerView binds holders only near visible positions,
        // so the lookup stays null for a far row until then.
        list.scrollToPosition(position)
        return app.await({ list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView
    }

    /**
     * Waiting for isResumed as well as the type means the view model and binding are in place
     * before the tests read them.
     */
    private fun analogues(activity: RootActivity) = app.await({ activity.screen() }) { it is AnalogProductsFragment && it.isResumed } as AnalogProductsFragment

    @Test
    fun anOutOfStockProductsCardOpensItsAnaloguesWhoseRowAddsToTheCart() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.findViewById<View>(R.id.discountsLayout).performClick()
        val products = app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
        val found = app.await({ (products.viewModel.state.value as ProductListUiState).foundProducts }) { it.isNotEmpty() }
        val outOfStock = found.indexOfFirst { (it as ProductItem).item.id == "p103" }
        // The list is awaited until its adapter holds more items than p103's index in the found
        // products, so row can scroll to that position.
        row(app.await({ products.binding.productListView }) { (it.adapter?.itemCount ?: 0) > outOfStock }, outOfStock).performClick()
        val card = app.await({ activity.screen() }) { it is ProductDetailsFragment } as ProductDetailsFragment
        // The button's listener comes with the loaded product (the layout shows the button before it).
        app.await({ card.binding.selectAnalogBottomButton }) { it.visibility == View.VISIBLE && it.hasOnClickListeners() }
        card.binding.selectAnalogBottomButton.performClick()

        val screen = analogues(activity)
        // Loading must be over and products present before the assertion expects exactly p101.
        val state = app.await({ screen.viewModel.getState().value }) { !it.isLoading && it.products.isNotEmpty() }
        assertEquals(listOf("p101"), state.products.map { (it as ProductItem).item.id })
        val rows = app.await({ screen.binding.analogProductsView }) { (it.adapter?.itemCount ?: 0) == 1 }
        row(rows, 0).findViewById<View>(R.id.buy_button).performClick()
        // The buy on the only row shows up in the view model's state as a countInCart of 1.
        app.await({ ((screen.viewModel.getState().value as AnalogProductsUiState).products.single() as ProductItem).item.countInCart }) { it == 1 }
    }

    @Test
    fun anUnknownProductsAnaloguesShowNoneAndTheServersError() {
        val activity = app.launch()
        // Goes straight to the analogues destination with an id unknown to the server, skipping
        // the product list and card.
        activity.navController.navigate(R.id.toAnalogs, Bundle().apply { putString("id", "no-such-product"); putString("name", "?") })
        val screen = analogues(activity)
        // Only the end of loading is awaited, since this request ends with no products and a
        // non-empty error.
        val state = app.await({ screen.viewModel.getState().value }) { !it.isLoading }
        assertTrue(state.products.isEmpty())
        assertTrue(state.error.isNotEmpty())
    }
}
