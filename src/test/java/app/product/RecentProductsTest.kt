package app.product

import app.products.readRecentIds

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.product.adapter.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment
import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment

/**
 * Recently viewed from the program's start (signed out): a product's card, opened from the product
 * list, records it; the catalog's "recently viewed" shortcut then lists it from the server; a row's
 * buy puts it in the cart; its heart asks to sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecentProductsTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun RootActivity.row(list: RecyclerView, position: Int) = app.await({ list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView

    @Test
    fun theCatalogsShortcutListsTheViewedProductWhoseRowAddsToTheCart() {
        // The recent ids live in the process's DataStore: the cards earlier test classes opened are taken out first.
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl>().savePreference("RECENT_PRODUCT_IDS", "") }
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.findViewById<android.view.View>(R.id.discountsLayout).performClick()
        val products = app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
        val list = app.await({ products.binding.productListView }) { (it.adapter?.itemCount ?: 0) > 0 }
        activity.row(list, 0).performClick()
        val card = app.await({ activity.screen() }) { it is ProductDetailsFragment } as ProductDetailsFragment
        val viewed = app.await({ card.provideViewModel().getState().value.product }) { it != null }!!
        // The card records the product among the recent ones on its own coroutine: the recent screen reads them once.
        val session = org.koin.core.context.GlobalContext.get().get<ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl>()
        app.await({ kotlinx.coroutines.runBlocking { session.readRecentIds() } }) { viewed.id in it }

        // Back to the catalog (as its back buttons pop the stack).
        activity.navController.popBackStack()
        app.await({ activity.screen() }) { it is ProductListFragment && it.isResumed }
        activity.navController.popBackStack()
        app.await({ activity.screen() }) { it.isResumed && it.view?.findViewById<android.view.View>(R.id.recentLayout) != null }
        activity.screen().requireView().findViewById<android.view.View>(R.id.recentLayout).performClick()
        val recent = app.await({ activity.screen() }) { it is RecentProductsFragment && it.isResumed } as RecentProductsFragment
        val state = app.await({ recent.viewModel.getState().value as RecentProductsUiState }) { it.recentProducts.isNotEmpty() }
        assertEquals(listOf(viewed.id), state.recentProducts.map { (it as ProductItem).item.id })

        val rows = app.await({ recent.binding.recentProductsView }) { (it.adapter?.itemCount ?: 0) == 1 }
        activity.row(rows, 0).findViewById<android.view.View>(R.id.buy_button).performClick()
        app.await({ ((recent.viewModel.getState().value as RecentProductsUiState).recentProducts.single() as ProductItem).item.countInCart }) { it == 1 }

        activity.row(rows, 0).findViewById<android.view.View>(R.id.favoriteImageView).performClick()
        app.await({ activity.supportFragmentManager.fragments }) { fragments -> fragments.any { it is SignInDialog } }
    }
}
