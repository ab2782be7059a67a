package ru.teltaro.android.presentation.screen.product.details

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.product.cart.ProductClicked
import app.product.cart.ProductDetailsUiState
import app.product.cart.ProductIdEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment

/**
 * The product card from the program's start: catalog tab -> discounts (the product list) -> a tap
 * on a product -> its card, loaded from the stand-in server; buy puts it in the server's cart and
 * the cart tab shows it; favourite without a user asks to sign in; share sends the permalink; a
 * variation loads another product; an unknown id shows the error layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductCardTest {
    @get:Rule
    val app = AppStartRule()

    private fun RootActivity.screen(): Fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun RootActivity.card(): ProductDetailsFragment = app.await({ screen() }) { it is ProductDetailsFragment } as ProductDetailsFragment

    private fun ProductDetailsFragment.loaded(): ProductDetailsUiState =
        app.await({ provideViewModel().getState().value }) { it.product != null && !it.isLoading }

    /** The product list's first row, tapped as the user does; the card opens for that product. */
    private fun openCardFromTheProductList(activity: RootActivity): ProductDetailsFragment {
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.findViewById<View>(R.id.discountsLayout).performClick()
        val products = app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
        val list = app.await({ products.binding.productListView }) { (it.adapter?.itemCount ?: 0) > 0 }
        app.await({ list.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView.performClick()
        return activity.card()
    }

    @Test
    fun aProductRowOpensItsCardAndBuyPutsItInTheCart() {
        val activity = app.launch()
        val card = openCardFromTheProductList(activity)
        val product = card.loaded().product!!
        assertEquals(R.id.productDetailsFragment, activity.navController.currentDestination!!.id)
        // Images, the top block (title), the description sections come as rows of the card's list.
        val rows = card.binding.productSectionsRecycleView
        app.await({ rows.adapter!!.itemCount }) { it > 3 }

        card.binding.buyBottomButton.performClick()
        app.await({ card.provideViewModel().getState().value.product!!.countInCart }) { it == 1 }
        app.await({ card.binding.cartActionBottomLayout.visibility }) { it == View.VISIBLE }
        card.binding.cartButton.findViewById<View>(R.id.plusImageView).performClick()
        app.await({ card.provideViewModel().getState().value.product!!.countInCart }) { it == 2 }

        app.openTab(activity, R.id.nav_graph_cart)
        val cartLines = app.await({ activity.findViewById<RecyclerView>(R.id.availableProductsView) }) { it != null && (it.adapter?.itemCount ?: 0) > 0 }
        assertTrue(cartLines.adapter!!.itemCount > 0)
    }

    @Test
    fun favouriteAsksToSignInShareSendsTheLinkAndAVariationLoadsItsProduct() {
        val activity = app.launch()
        val card = openCardFromTheProductList(activity)
        val product = card.loaded().product!!

        card.send(ProductClicked(product))
        app.await({ activity.supportFragmentManager.fragments }) { fragments -> fragments.any { it is SignInDialog } }

        card.share(product)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(product.permalink, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        card.send(ProductIdEvent("p102"))
        val other = app.await({ card.provideViewModel().getState().value }) { it.product?.id == "p102" && !it.isLoading }
        assertFalse(other.hasLoadError)
    }

    @Test
    fun anUnknownProductShowsTheErrorAndRetryLoadsAgain() {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.navController.navigate(R.id.toProductDetails, android.os.Bundle().apply { putString("id", "no-such-product") })
        val card = activity.card()
        val state = app.await({ card.provideViewModel().getState().value }) { it.hasLoadError }
        assertTrue(state.error.isNotEmpty())
        app.await({ card.binding.pdpLoadErrorLayout.visibility }) { it == View.VISIBLE }
        card.binding.retryLoadButton.performClick()
        app.await({ card.provideViewModel().getState().value }) { it.hasLoadError && !it.isLoading }
        assertEquals(View.VISIBLE, card.binding.pdpLoadErrorLayout.visibility)
    }
}
