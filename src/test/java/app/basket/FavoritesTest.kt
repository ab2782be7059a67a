package app.basket

import android.view.View
import androidx.fragment.app.Fragment
import app.catalog.ui.ProductListUiState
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
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/**
 * Favourites from the program's start (the root graph's toFavorites): without a user the empty screen asks to sign in
 * and the sign-in sheet signs the stand-in's user in; the product list's hearts add and remove favourites; the
 * favourites list them, buy puts one in the cart, the heart removes one, a tap opens its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FavoritesTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun FavoritesFragment.ids() = viewModel.uiState.value.favoriteProducts.orEmpty().map { (it as ProductItem).item.id }

    private fun RootActivity.favourites(): FavoritesFragment {
        navController.navigate(R.id.toFavorites)
        return app.await({ screen() }) { it is FavoritesFragment && it.view != null } as FavoritesFragment
    }

    @Test
    fun signsInWhenAskedListsTheFavouritesBuysRemovesAndOpensOne() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        val signedOut = activity.favourites()
        val empty = signedOut.binding.emptyLayout
        app.await({ empty.root.visibility }) { it == View.VISIBLE }
        assertEquals(signedOut.getString(R.string.favorites_unauthorized_title), empty.titleView.text.toString())

        // Its button asks to sign in: the phone, then the code the server sent.
        empty.actionButton.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) }) { it?.view != null } as SignInDialog
        sheet.binding.inputPhoneLayout.phoneEditText.setText("9005556677")
        sheet.binding.inputPhoneLayout.getCodeButton.performClick()
        val code = app.await({ app.server.store.codes.values.firstOrNull() }) { it != null }!!
        // The user saved a product before (e.g. on another device): signed in, the screen lists it.
        val user = app.server.store.users.values.single { it.phone().endsWith("9005556677") }
        user.favourites += "p108"
        app.await({ sheet.binding.inputCodeLayout.root.visibility }) { it == View.VISIBLE }
        sheet.binding.inputCodeLayout.codeEditText.setText(code)
        app.await({ signedOut.ids() }) { it == listOf("p108") }
        app.await({ empty.root.visibility }) { it == View.GONE }

        // The product list's hearts: three more products saved, the second of them taken out again.
        activity.navController.popBackStack()
        app.idle()
        activity.findViewById<View>(R.id.discountsLayout).performClick()
        val products = app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
        fun hearts(): Map<String, Boolean> = (products.viewModel.state.value as ProductListUiState).foundProducts.map { (it as ProductItem).item }.associate { it.id to it.isFavorite }
        val list = products.binding.productListView
        fun row(position: Int) = app.await({ list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView
        for (position in 0..2) {
            row(position).findViewById<View>(R.id.favoriteImageView).performClick()
            app.await({ hearts().values.count { it } }) { it == position + 2 }
        }
        // Tapped again once its row shows the saved heart (the row taps with the product it shows).
        app.await({ row(1).findViewById<View>(R.id.favoriteImageView) }) { it.isSelected }.performClick()
        val (first, second, third) = hearts().keys.toList()
        app.await({ hearts() }) { it[first] == true && it[second] == false && it[third] == true }
        assertEquals(listOf("p108", first, third), user.favourites.toList())

        // The favourites in the saved order; buy on the first card puts it in the server's basket.
        val favourites = activity.favourites()
        app.await({ favourites.ids() }) { it == listOf("p108", first, third) }
        val rows = favourites.binding.favoriteProductsView
        fun card(position: Int) = app.await({ rows.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView
        card(0).findViewById<View>(R.id.buy_button).performClick()
        app.await({ (favourites.viewModel.uiState.value.favoriteProducts!!.first() as ProductItem).item.countInCart }) { it == 1 }
        app.await({ app.server.store.baskets.values.sumOf { b -> b.lines.values.sumOf { it.quantity } } }) { it == 1 }

        // The heart takes it out, on the server and in the list; a tap on the other opens its card.
        card(0).findViewById<View>(R.id.favoriteImageView).performClick()
        app.await({ favourites.ids() }) { it == listOf(first, third) }
        assertEquals(listOf(first, third), user.favourites.toList())
        card(0).performClick()
        app.await({ activity.screen() }) { it is ProductDetailsFragment }
        assertEquals(R.id.productDetailsFragment, activity.navController.currentDestination!!.id)

        // Back, both taken out: the signed-in empty screen leads to the catalog.
        activity.navController.popBackStack()
        val again = app.await({ activity.screen() }) { it is FavoritesFragment && it.view != null } as FavoritesFragment
        val shown = again.binding.favoriteProductsView
        for (left in 1 downTo 0) {
            // A row's heart takes out the product the row shows: wait for the list to show the remaining ones.
            app.await({ shown.adapter!!.itemCount }) { it == left + 1 }
            app.await({ shown.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView.findViewById<View>(R.id.favoriteImageView).performClick()
            app.await({ again.ids().size }) { it == left }
        }
        val signedIn = app.await({ again.binding.emptyLayout }) { it.root.visibility == View.VISIBLE }
        assertEquals(again.getString(R.string.favorites_empty_title), signedIn.titleView.text.toString())
        signedIn.actionButton.performClick()
        app.await({ activity.navController.currentDestination!!.id }) { it == R.id.catalogFragment }
    }
}
