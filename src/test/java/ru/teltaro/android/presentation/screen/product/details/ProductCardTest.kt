package ru.teltaro.android.presentation.screen.product.details

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.orders.adapter.CharacteristicsViewHolder
import app.orders.adapter.DescriptionSectionViewHolder
import app.orders.adapter.PriceViewHolder
import app.orders.adapter.ProductImageViewHolder
import app.orders.adapter.ProductTopViewHolder
import app.orders.adapter.VariationViewHolder
import app.product.adapter.PricePairItem
import app.product.cart.AnalogsSection
import app.product.cart.ProductDetailsUiState
import com.google.gson.JsonParser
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
import ru.teltaro.android.presentation.view.scalable_container.ScaleContainer2

/**
 * The product card from the program's start: catalog tab -> discounts (the product list) -> a tap
 * on a product -> its card, loaded from the stand-in server; buy puts it in the server's cart and
 * the cart tab shows it; its rows: the photo full screen, the characteristics, share, the heart
 * asking to sign in, the analogues, a variant chip loading that product; an unknown id shows the error layout.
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
    /** The card of the product with this id, opened from the catalog tab. */
    private fun openCardById(id: String): ProductDetailsFragment {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.navController.navigate(R.id.toProductDetails, android.os.Bundle().apply { putString("id", id) })
        return activity.card()
    }

    private fun openCardFromTheProductList(activity: RootActivity): ProductDetailsFragment {
        app.openTab(activity, R.id.nav_graph_products_catalogs)
        activity.findViewById<View>(R.id.discountsLayout).performClick()
        val products = app.await({ activity.screen() }) { it is ProductListFragment && it.view != null } as ProductListFragment
        val list = app.await({ products.binding.productListView }) { (it.adapter?.itemCount ?: 0) > 0 }
        val row = app.await({ list.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView
        assertEquals("-20%", row.findViewById<TextView>(R.id.discount_view).text.toString())
        row.performClick()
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

    /** The card's first row of [type] that [match]es, once the screen has drawn it (all rows laid out in one tall pass). */
    private inline fun <reified T> ProductDetailsFragment.row(crossinline match: (T) -> Boolean = { true }): T = app.await({
        binding.productSectionsRecycleView.run {
            measure(0, 0); layout(0, 0, 720, 20000)
            (0 until childCount).map { getChildViewHolder(getChildAt(it)) }.filterIsInstance<T>().firstOrNull(match)
        }
    }) { it != null }!!

    @Test
    fun theCardsRowsShowThePhotoFoldTheSectionsAskToSignInShareListTheAnaloguesAndSwitchTheVariant() {
        // The list's first product (p101, 500 мг) is also sold at 250 мг as p102: the stand-in serves the product as stored.
        app.server.store.products.getValue("p101").add("variations",
            JsonParser.parseString("""[{"id": "p102", "bitrixId": 50102, "inStock": true, "dosage": "250 мг"}]"""))
        val activity = app.launch()
        val card = openCardFromTheProductList(activity)
        assertEquals("p101", card.loaded().product!!.id)
        // Its discount reads as on its row: the server's "20%" as "-20%".
        assertEquals("-20%", card.row<PriceViewHolder>().binding.discountView.text.toString())
        // The analogues section: the server's analogues of the product, paired in rows.
        val analogues = app.await({ card.provideViewModel().getState().value.rowSections.filterIsInstance<AnalogsSection>().flatMap { it.items } }) { it.isNotEmpty() }
        assertEquals(setOf("p102", "p103"), analogues.flatMap { (it as PricePairItem).item.let { pair -> listOfNotNull(pair.first?.id, pair.second?.id) } }.toSet())

        // A photo opens the full-screen viewer.
        card.row<ProductImageViewHolder>().binding.imageView.performClick()
        assertEquals(View.VISIBLE, card.binding.fullScreenImageLayout.visibility)
        card.binding.closeImageFullScreen.performClick()
        // The characteristics fold open and shut.
        val characteristics = card.row<CharacteristicsViewHolder>().binding
        assertTrue(characteristics.contentView.text.toString().contains("Фармстандарт"))
        characteristics.root.performClick()
        assertEquals(View.VISIBLE, characteristics.contentView.visibility)
        characteristics.root.performClick()
        assertEquals(View.GONE, characteristics.contentView.visibility)
        // So does the description's further section.
        val composition = card.row<DescriptionSectionViewHolder> { it.binding.nameView.text.toString() == "Состав" }.binding
        composition.root.performClick()
        assertEquals(View.VISIBLE, composition.contentView.visibility)

        // The top block: share sends the permalink, the heart without a user asks to sign in.
        val top = card.row<ProductTopViewHolder>().binding
        top.shareView.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("/product/p101", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        top.favoriteView.performClick()
        app.await({ activity.supportFragmentManager.fragments }) { fragments -> fragments.any { it is SignInDialog } }

        // The chosen dosage's chip does nothing; the other one loads that product.
        fun chip(value: String) = card.row<VariationViewHolder> { it.binding.variantValueTextView.text.toString() == value }.binding.variantCard
        chip("500 мг").performClick()
        app.idle()
        assertEquals("p101", card.loaded().product!!.id)
        chip("250 мг").performClick()
        val other = app.await({ card.provideViewModel().getState().value }) { it.product?.id == "p102" && !it.isLoading }
        assertFalse(other.hasLoadError)
    }

    /** An out-of-stock product without analogues offers none: its card hides the "select an analogue" button. */
    @Test
    fun anOutOfStockProductWithoutAnaloguesShowsNoAnalogueButton() {
        val card = openCardById("p112")
        assertFalse(card.loaded().product!!.inStock)
        app.await({ card.binding.selectAnalogBottomButton.visibility }) { it == View.GONE }
    }

    /** A double tap on the full-screen photo zooms it in. */
    @Test
    fun aDoubleTapOnTheFullScreenPhotoZoomsIn() {
        val card = openCardById("p101")
        card.loaded()
        card.row<ProductImageViewHolder>().binding.imageView.performClick()
        val zoom = app.await({ card.binding.fullScreenImageLayout.findViewById<ScaleContainer2>(R.id.scaleLayout) }) { it != null && it.isLaidOut }!!
        val start = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_UP to 50, MotionEvent.ACTION_DOWN to 150, MotionEvent.ACTION_UP to 200))
            zoom.onTouchEvent(MotionEvent.obtain(start, start + at, action, 100f, 100f, 0))
        app.await({ zoom.scaleFactor }) { it > 1f }
    }

    @Test
    fun anUnknownProductShowsTheErrorAndRetryLoadsAgain() {
        val card = openCardById("no-such-product")
        val state = app.await({ card.provideViewModel().getState().value }) { it.hasLoadError }
        assertTrue(state.error.isNotEmpty())
        app.await({ card.binding.pdpLoadErrorLayout.visibility }) { it == View.VISIBLE }
        card.binding.retryLoadButton.performClick()
        app.await({ card.provideViewModel().getState().value }) { it.hasLoadError && !it.isLoading }
        assertEquals(View.VISIBLE, card.binding.pdpLoadErrorLayout.visibility)
    }
}
