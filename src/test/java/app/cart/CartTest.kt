package app.cart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api.ProductsApi
import app.cart2.CartSessionStore
import app.core.PriceFormat
import app.offers2.OutletSelected
import app.order.CreateOrderViewModel
import app.order.actions.OrderDetailsViewModel
import app.order.poll.CreatedOrderViewModel
import app.product.adapter.ProductBadgeItem
import app.repository.bridge.DatabaseHolder
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.RepositoryOps
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.SelectedOutletDay
import ru.teltaro.android.domen.model.outlets.toOutlet
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog
import ru.teltaro.android.databinding.DialogMinOrderProductsBinding
import ru.teltaro.android.databinding.DialogSelectAnalogBinding
import ru.teltaro.android.presentation.dialog.NotAvailableProductsDialog
import ru.teltaro.android.presentation.dialog.SelectAnalogDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cart.CartFragment
import ru.teltaro.android.presentation.screen.cart.ProductQuantityIncrease
import ru.teltaro.android.presentation.screen.cart.ProductRemoveRequest
import ru.teltaro.android.presentation.screen.cart.PromocodeSet
import ru.teltaro.android.presentation.screen.orders.OrdersFragment
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderFragment
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment

/** The cart tab and the checkout from the program's start (App, RootActivity, the cart tab), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    @get:Rule
    val app = AppStartRule()

    private val koin get() = GlobalContext.get()
    private val basket get() = koin.get<RepositoryBridge>() as BasketRepositoryImpl
    private val outlets get() = koin.get<RepositoryOps>() as OutletRepositoryImpl

    /** A product as the server's card gives it. */
    private fun product(id: String): Product = runBlocking {
        val main = koin.get<CatalogRepositoryImpl>()
        ProductsDtoKt.toProduct(koin.get<ProductsApi>(named("productsV3")).getProduct(id, main.locationFias).body()!!.data!!)
    }

    /** The app signed in (phone and code, as the sign-in sheet does) with a basket of its own, [ids] in it. */
    private fun signedInWithBasket(vararg ids: String): List<Product> = runBlocking {
        val tokens = koin.get<DatabaseHolder>() as TokenRepository
        tokens.login(LoginData(PHONE, "Мария"))
        tokens.confirmPhone(ConfirmPhoneData(PHONE, app.server.store.codes.getValue(PHONE)))
        // The app's data store outlives a test: the basket session starts anew with this test's server.
        koin.get<CartSessionStore>().clearSessionId()
        ids.map { product(it).also { p -> basket.addToCart(p) } }
    }

    private fun current(activity: RootActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** RootActivity with the cart tab opened, its CartFragment once its lines are shown. */
    private fun openCart(lines: Int): Pair<RootActivity, CartFragment> {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cart)
        val cart = app.await({ current(activity) }) { it is CartFragment } as CartFragment
        app.await({ cart.binding.availableProductsView }) { it.adapter!!.itemCount == lines && it.childCount == lines }
        return activity to cart
    }

    /** Draws the start-up splash (it animates on draw) until it has ended and RootActivity has hidden it. */
    private fun endSplash(activity: RootActivity) {
        val splash = activity.binding.splashLayout.root
        val frame = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        app.await({ splash.draw(frame); Thread.sleep(20); splash.visibility }) { it == View.GONE }
    }

    private fun lines(items: List<*>?) = items.orEmpty().map { (it as ProductBadgeItem).item.let { p -> p.id to p.countInCart } }

    /** The cart tab: the basket's lines (all selected: one left unticked elsewhere is ticked again) and totals, a row's plus. */
    @Test
    fun theCartTabShowsTheBasketsLinesAndTotals() {
        val (paracetamol, vitamins) = signedInWithBasket("p101", "p108")
        val line = app.server.store.baskets.values.single().lines.getValue(vitamins.id)
        line.active = false
        val (activity, cart) = openCart(2)
        assertTrue(line.active)
        val rows = cart.binding.availableProductsView
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.nameView).text.toString() }
        assertEquals(listOf(paracetamol.name, vitamins.name).sorted(), names.sorted())
        val summary = cart.binding.summaryLayout
        assertTrue(summary.root.isShown)
        assertEquals(PriceFormat.formatWithCurrency(paracetamol.salePrice + vitamins.salePrice), summary.summaryRows.totalView.text.toString())
        assertTrue(summary.summaryActionButton.isEnabled)

        // The row's plus adds one more of its product, and the row shows it (laid out again), also once the
        // start-up splash has ended over the cart.
        endSplash(activity)
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text == name }
        row(vitamins.name)!!.findViewById<View>(R.id.plusImageView).performClick()
        app.await({ row(vitamins.name)?.findViewById<TextView>(R.id.count_view)?.text?.toString() to rows.isLayoutRequested }) { it == ("2" to false) }
    }

    /** A line's plus and minus, its heart (to the favourites) and bin; the unavailable lines' sheet and their "delete all". */
    @Test
    fun theLinesChangeGoToTheFavouritesAndTheUnavailableOnesAreCleared() {
        val (paracetamol, vitamins, citramon) = signedInWithBasket("p101", "p108", "p106")
        val (activity, cart) = openCart(3)
        fun state() = cart.viewModel.getState().value
        val rows = cart.binding.availableProductsView
        fun tap(product: Product, id: Int) = app.await({ (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.nameView).text == product.name } }) { it != null }!!.findViewById<View>(id).performClick()

        tap(vitamins, R.id.plusImageView)
        val state = app.await(::state) { ("p108" to 2) in lines(it.availableProductItems) }
        assertEquals(0, (paracetamol.salePrice + vitamins.salePrice + vitamins.salePrice + citramon.salePrice).compareTo(state.cart!!.totalPrice))
        tap(vitamins, R.id.minusImageView)
        app.await(::state) { ("p108" to 1) in lines(it.availableProductItems) }
        tap(vitamins, R.id.favoriteImageView)
        app.await(::state) { lines(it.availableProductItems).toSet() == setOf("p101" to 1, "p106" to 1) }
        assertEquals(listOf("p108"), koin.get<WishlistRepository>().readOnlyItems.value)
        tap(citramon, R.id.removeImageView)
        app.await(::state) { lines(it.availableProductItems) == listOf("p101" to 1) }

        // Out of stock since: the unavailable lines' sheet (once the start-up splash has ended), closed; then their "delete all".
        endSplash(activity)
        app.server.store.products.getValue("p101").addProperty("quantity", 0)
        cart.viewModel.dispatch(CartAction.Refresh)
        val fm = activity.supportFragmentManager
        val sheet = app.await({ fm.findFragmentByTag(NotAvailableProductsDialog::class.java.name) }) { it?.view != null }!!
        sheet.requireView().findViewById<View>(R.id.clear_button).performClick()
        app.await(::state) { !it.showNotAvailableProductsDialog }
        app.await({ cart.binding.removeAllNotAvailableButton }) { it.isShown }.performClick()
        val cleared = app.await(::state) { it.notAvailableProductItems?.isEmpty() == true && it.availableProductItems?.isEmpty() == true }
        assertEquals(0, cleared.cart!!.itemsCount)
        assertTrue(cart.binding.emptyLayout.root.isShown)
    }

    @Test
    fun aPromocodeAppliesFromItsMinimumAndAWrongOneIsRefused() {
        val (vitamins) = signedInWithBasket("p108")
        val viewModel = openCart(1).second.viewModel
        fun state() = viewModel.getState().value

        viewModel.handleIntent(PromocodeSet("НЕТТАКОГО"))
        var state = app.await(::state) { it.error.isNotEmpty() }
        assertEquals("Промокод не найден или не действует для этой корзины", state.error)

        viewModel.handleIntent(ProductQuantityIncrease(vitamins.copy(countInCart = 1), 2))
        app.await(::state) { lines(it.availableProductItems) == listOf("p108" to 2) }
        viewModel.handleIntent(PromocodeSet(" ZDOROVO "))
        state = app.await(::state) { it.cart?.loyalty?.appliedPromocode == "ZDOROVO" && it.error.isEmpty() }
        assertEquals(0, BigDecimal("632").compareTo(state.cart!!.totalPrice))
        viewModel.handleIntent(ProductRemoveRequest(vitamins))
        app.await(::state) { it.availableProductItems?.isEmpty() == true }
    }

    /** The offers map's answer to the cart, as OffersMapDialog gives it: pharmacy [outletId] (one the map can't show), tomorrow. */
    private fun choosePharmacy(activity: RootActivity, outletId: String) {
        val availability = runBlocking { outlets.fetchCartAvailability("o1", outlets.getStoreOutletId(), DeliveryDay.ALL.value) }.data!!
        val outlet = availability.availability.toOutlet().let { if (outletId == it.id) it else it.copy(id = outletId) }
        val selection = SelectedOutletDay(outlet, DeliveryDay.TOMORROW, availability.availability.tomorrow!!)
        activity.supportFragmentManager.setFragmentResult("offers_map_dialog_result", bundleOf("offers_map_dialog_payload" to OutletSelected(selection)))
    }

    /** The cart's summary button opens the offers map; [outletId]'s pin opens its card, which has [productId] tomorrow. */
    private fun openPharmacyCard(activity: RootActivity, cart: CartFragment, outletId: String, productId: String): OffersMapDialog {
        cart.binding.summaryLayout.summaryActionButton.performClick()
        val map = app.await({ activity.supportFragmentManager.findFragmentByTag(OffersMapDialog::class.java.name) as OffersMapDialog? }) { it != null }!!
        app.await({ map.outletsById.keys }) { outletId in it }
        val bounds = map.map.iconBounds(map.map.mapObjects.placemarks().single { it.userData == outletId })!!
        map.map.tap((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2)
        app.await({ map.lastState?.card?.tomorrow?.items?.map { it.guid } }) { it == listOf(productId) }
        app.idle(600)
        return map
    }

    /** Signed in with Парацетамол, the checkout at pharmacy [outletId] (the offers map's answer), its order button tapped. */
    private fun orderAt(outletId: String): Pair<RootActivity, CreateOrderFragment> {
        signedInWithBasket("p101")
        val (activity, _) = openCart(1)
        choosePharmacy(activity, outletId)
        val checkout = app.await({ current(activity) }) { it is CreateOrderFragment } as CreateOrderFragment
        app.await({ checkout.binding.summaryLayout.summaryActionButton }) { it.isEnabled }.performClick()
        return activity to checkout
    }

    /** Cart (bonuses to spend) -> pharmacy and day -> checkout -> the order created on the server -> its status -> the orders -> the order. */
    @Test
    fun aPharmacyAndDayLeadToTheCheckoutWhoseOrderIsShownAndListed() {
        val (paracetamol) = signedInWithBasket("p101")
        val (activity, cart) = openCart(1)
        // "Use bonuses": the cart keeps its block hidden (as its handleState does), the choice goes to the checkout.
        assertFalse(cart.binding.promocodeLayout.root.isShown)
        cart.binding.promocodeLayout.useBonusesCheckBoxView.performClick()
        assertTrue(cart.viewModel.getState().value.useBonuses)
        // The summary's button: the offers map; o1's pin, its card, tomorrow.
        val map = openPharmacyCard(activity, cart, "o1", paracetamol.id)
        map.binding.cardLayout.tomorrowButton.performClick()
        val checkout = app.await({ current(activity) }) { it is CreateOrderFragment } as CreateOrderFragment
        val outletTitle = app.server.store.outlets.getValue("o1").get("title").asString
        app.await({ checkout.binding.outletLayout.outletTitleView.text.toString() }) { it == outletTitle }
        assertEquals(1, checkout.binding.orderItemsView.adapter!!.itemCount)
        assertTrue((checkout.screenConfig as CreateOrderViewModel).getState().value.isSpendBonuses)
        val create = app.await({ checkout.binding.summaryLayout.summaryActionButton }) { it.isEnabled }

        create.performClick()
        val created = app.await({ current(activity) }) { it is CreatedOrderFragment } as CreatedOrderFragment
        val order = app.server.store.orders.single()
        assertEquals(paracetamol.id, order.getAsJsonArray("items")[0].asJsonObject.get("id").asString)
        // The screen waits for the number the pharmacy gives the order a moment later, then shows it.
        val layout = created.createArgs()!!.orderCreatedLayout
        app.await({ layout.waitingLayout.visibility }) { it == View.VISIBLE }
        app.await({ layout.orderNumberView }) { it.visibility == View.VISIBLE && it.text.contains("T-" + order.get("id").asString) }
        assertEquals(outletTitle, layout.outletTitleView.text.toString())
        assertTrue((created.screenConfig as CreatedOrderViewModel).stateFlow.value.isAccepted)

        layout.ordersView.performClick()
        val orders = app.await({ current(activity) }) { it is OrdersFragment } as OrdersFragment
        val rows = app.await({ orders.binding.ordersListView }) { it.childCount == 1 }
        rows.getChildAt(0).performClick()
        val details = app.await({ current(activity) }) { it is OrderDetailsFragment } as OrderDetailsFragment
        val loaded = app.await({ (details.screenConfig as OrderDetailsViewModel).mutableState.value }) { it.detailsLoaded }
        assertEquals(order.get("id").asString, loaded.order.id)
    }

    /** System back on the checkout leaves it for the cart, as the toolbar's arrow does. */
    @Test
    fun systemBackLeavesTheCheckoutForTheCart() {
        signedInWithBasket("p101")
        val (activity, _) = openCart(1)
        choosePharmacy(activity, "o1")
        app.await({ current(activity) }) { it is CreateOrderFragment && it.isResumed }
        activity.onBackPressedDispatcher.onBackPressed()
        app.await({ activity.navController.currentDestination!!.id }) { it == R.id.cartFragment }
    }

    @Test
    fun aPharmacyTheServerDoesNotKnowIsRefusedAtTheCheckout() {
        val (activity, checkout) = orderAt("nowhere")
        app.await({ checkout.snackbar?.view?.findViewById<TextView>(R.id.text_view)?.text?.toString() }) {
            it == activity.getString(R.string.create_order_common_error)
        }
        assertTrue(app.server.store.orders.isEmpty())
        assertTrue(current(activity) is CreateOrderFragment)
    }

    /** Signed in with Парацетамол alone, under a 1 000 ₽ minimum: o1's card's "choose more" opens the minimum-order sheet. */
    private fun openMinimumOrderSheet(): Triple<RootActivity, OffersMapDialog, MinOrderProductsDialog> {
        signedInWithBasket("p101")
        app.server.store.settings.addProperty("minOrderTotal", 1000)
        val (activity, cart) = openCart(1)
        val map = openPharmacyCard(activity, cart, "o1", "p101")
        app.await({ map.binding.cardLayout.tomorrowChooseMoreButton }) { it.isShown }.performClick()
        val fm = activity.supportFragmentManager
        return Triple(activity, map, app.await({ fm.findFragmentByTag(MinOrderProductsDialog::class.java.name) as MinOrderProductsDialog? }) { it != null }!!)
    }

    /** Under the pharmacy's minimum for tomorrow, its card's "choose more" opens the minimum-order sheet: the basket there, offers, a plus, an offer put in the basket. */
    @Test
    fun aPharmacysMinimumOrderSheetTopsUpTheBasket() {
        val (activity, map, sheet) = openMinimumOrderSheet()
        val fm = activity.supportFragmentManager
        val binding = sheet.createInitialState() as DialogMinOrderProductsBinding
        val rows = app.await({ binding.minOrderCartProductsView }) { it.childCount == 1 }
        app.await({ binding.minOrderRecommendationsView }) { it.childCount > 0 }
        assertTrue(binding.minOrderRecommendationsLayout.isShown)

        rows.getChildAt(0).findViewById<View>(R.id.plusImageView).performClick()
        app.await({ basket.cartItemsCache.value.map { it.id to it.countInCart } }) { it == listOf("p101" to 2) }
        // A recommendation's "to the cart" (Амбробене, beside Парацетамол) puts it in the basket and the sheet's rows.
        val offer = binding.minOrderRecommendationsView.getChildAt(0).findViewById<View>(R.id.secondProductLayout)
        offer.findViewById<View>(R.id.buy_button).performClick()
        app.await({ basket.cartItemsCache.value.associate { it.id to it.countInCart } }) { it == mapOf("p101" to 2, "p104" to 1) }
        app.await({ rows.childCount }) { it == 2 }
        app.await({ offer.findViewById<View>(R.id.cart_action_layout) }) { it.isShown }
        binding.minOrderBackTouchTarget.performClick()
        app.await({ fm.findFragmentByTag(MinOrderProductsDialog::class.java.name) }) { it == null }
        // The map loads again: o1's pin sums Парацетамол ×2 and Амбробене.
        app.await({ map.outletsById["o1"]?.totalPrice?.toInt() }) { it == 48 * 2 + 225 }
        // The bin on both lines in the sheet again: the basket empty, the sheet and the map close.
        app.await({ map.binding.cardLayout.tomorrowChooseMoreButton }) { it.isShown }.performClick()
        val again = app.await({ fm.findFragmentByTag(MinOrderProductsDialog::class.java.name) as MinOrderProductsDialog? }) { it != null }!!
        for (left in 2 downTo 1) app.await({ (again.createInitialState() as DialogMinOrderProductsBinding).minOrderCartProductsView }) { it.childCount == left }
            .getChildAt(0).findViewById<View>(R.id.removeImageView).performClick()
        app.await({ fm.findFragmentByTag(OffersMapDialog::class.java.name) }) { it == null }
        assertTrue(basket.cartItemsCache.value.isEmpty())
    }

    /** A line's tap in the minimum-order sheet closes the sheet and the map and opens its product's card; back returns to the cart. */
    @Test
    fun aMinimumOrderSheetsLineOpensItsProductsCard() {
        val (activity, _, sheet) = openMinimumOrderSheet()
        val fm = activity.supportFragmentManager
        app.await({ (sheet.createInitialState() as DialogMinOrderProductsBinding).minOrderCartProductsView }) { it.childCount == 1 }
            .getChildAt(0).performClick()
        val card = app.awaitScreen<ProductDetailsFragment>()
        assertEquals("p101", app.await({ card.provideViewModel().getState().value.product }) { it != null }!!.id)
        assertTrue(fm.findFragmentByTag(OffersMapDialog::class.java.name) == null && fm.findFragmentByTag(MinOrderProductsDialog::class.java.name) == null)
        activity.onBackPressedDispatcher.onBackPressed()
        app.await({ activity.navController.currentDestination!!.id }) { it == R.id.cartFragment }
        assertEquals(listOf("p101" to 1), basket.cartItemsCache.value.map { it.id to it.countInCart })
    }

    /** "Join the loyalty programme" (its block hidden like the bonuses'): a guest is asked to sign in, and signing in gives the cart its user. */
    @Test
    fun aGuestJoiningTheLoyaltyProgrammeSignsInFromTheCart() {
        runBlocking { koin.get<CartSessionStore>().clearSessionId(); basket.addToCart(product("p108")) }
        val (activity, cart) = openCart(1)
        assertFalse(cart.binding.bonusesLayout.root.isShown)
        cart.binding.bonusesLayout.joinLoyaltyProgramButton.performClick()
        app.signInOnSheet(activity, "9005556688")
        app.await({ cart.viewModel.getState().value.profile?.phone.orEmpty() }) { it.endsWith("9005556688") }
    }

    /** A guest's checkout with a typed phone: "Оформить" opens the sign-in sheet at the code sent to it; no order until the code, then the order is that user's. */
    @Test
    fun aGuestsTypedPhoneIsConfirmedByItsCodeBeforeTheOrderIsSent() {
        runBlocking { koin.get<CartSessionStore>().clearSessionId(); basket.addToCart(product("p101")) }
        val (activity, _) = openCart(1)
        choosePharmacy(activity, "o1")
        val checkout = app.await({ current(activity) }) { it is CreateOrderFragment } as CreateOrderFragment
        checkout.binding.outletLayout.phoneEditText.setText("9007778899")
        app.await({ checkout.binding.summaryLayout.summaryActionButton }) { it.isEnabled }.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SignInDialog::class.java.name) }) { it?.view != null } as SignInDialog
        val (phone, code) = app.await({ app.server.store.codes.entries.firstOrNull() }) { it != null }!!
        app.settle()
        assertTrue(sheet.binding.checkoutCodeLayout.root.isShown)
        assertTrue(app.server.store.orders.isEmpty())
        sheet.binding.checkoutCodeLayout.codeEditText.setText(code)
        app.await({ current(activity) }) { it is CreatedOrderFragment }
        assertEquals(phone, app.server.store.orders.single().get("userPhone").asString)
    }

    /** An unavailable line's analogues button: the sheet lists its product's analogues from the server; "to the cart" puts one in the basket, a second tap on it changes nothing. */
    @Test
    fun anUnavailableLinesAnaloguesSheetPutsAnAnalogueInTheBasket() {
        signedInWithBasket("p108", "p103")
        val (activity, cart) = openCart(1)
        val line = app.await({ cart.binding.notAvailableProductsView }) { it.childCount == 1 }.getChildAt(0)
        line.findViewById<View>(R.id.analogs_view).also { assertTrue(it.isShown) }.performClick()
        val sheet = app.await({ activity.supportFragmentManager.findFragmentByTag(SelectAnalogDialog::class.java.name) as SelectAnalogDialog? }) { it?.view != null }!!
        val rows = app.await({ (sheet.binding as DialogSelectAnalogBinding).analogsView }) { it.childCount == 1 }
        assertEquals("1 товар", (sheet.binding as DialogSelectAnalogBinding).countView.text.toString())
        val analogue = rows.getChildAt(0)
        assertEquals(app.server.store.products.getValue("p101").get("name").asString, analogue.findViewById<TextView>(R.id.name_view).text.toString())

        analogue.findViewById<View>(R.id.add_layout).performClick()
        app.await({ basket.cartItemsCache.value.associate { it.id to it.countInCart } }) { it == mapOf("p108" to 1, "p103" to 1, "p101" to 1) }
        app.await({ rows.getChildAt(0).findViewById<View>(R.id.add_layout).contentDescription }) { it == activity.getString(R.string.cd_in_cart) }
        app.await({ cart.binding.availableProductsView.childCount }) { it == 2 }
        rows.getChildAt(0).findViewById<View>(R.id.add_layout).performClick()
        app.settle()
        assertEquals(1, basket.cartItemsCache.value.single { it.id == "p101" }.countInCart)
    }

    /** A line's tap opens its product's card (rows shown open nothing), back returns to the cart. */
    @Test
    fun aLinesTapOpensItsProductsCard() {
        val products = signedInWithBasket("p104", "p105", "p101")
        val (activity, cart) = openCart(3)
        fun destination() = activity.navController.currentDestination!!.id
        app.idle(300)
        assertEquals(R.id.cartFragment, destination())
        val row = cart.binding.availableProductsView.getChildAt(1)
        val product = products.single { it.name == row.findViewById<TextView>(R.id.nameView).text.toString() }
        row.performClick()
        val card = app.awaitScreen<ProductDetailsFragment>()
        assertEquals(product.id, app.await({ card.provideViewModel().getState().value.product }) { it != null }!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        app.await(::destination) { it == R.id.cartFragment }
    }

    /** A line of the created order ("Заказ оформлен"), once it has its number, opens its product's card; back returns to the created order. */
    @Test
    fun aCreatedOrdersLineOpensItsProductsCard() {
        val (activity) = orderAt("o1")
        val created = app.await({ current(activity) }) { it is CreatedOrderFragment } as CreatedOrderFragment
        app.await({ created.createArgs()!!.orderCreatedLayout.orderNumberView }) { it.isShown }
        app.await({ created.createArgs()!!.orderItemsView }) { it.childCount == 1 }.getChildAt(0).performClick()
        val card = app.awaitScreen<ProductDetailsFragment>()
        assertEquals("p101", app.await({ card.provideViewModel().getState().value.product }) { it != null }!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        app.await({ activity.navController.currentDestination!!.id }) { it == R.id.createdOrderFragment }
        app.settle()
        assertEquals(R.id.createdOrderFragment, activity.navController.currentDestination!!.id)
    }

    /** The empty cart's button: a guest's opens the sign-in sheet; signed in, "to the catalog" opens the catalog tab. */
    @Test
    fun theEmptyCartsButtonSignsInAGuestAndOpensTheCatalog() {
        runBlocking { koin.get<CartSessionStore>().clearSessionId() }
        val (activity, cart) = openCart(0)
        val button = app.await({ cart.binding.emptyLayout.actionButton }) { it.isShown }
        button.performClick()
        app.signInOnSheet(activity, "9005556688")
        app.await({ button }) { it.text == activity.getString(R.string.cart_catalog_simple_button_title) }.performClick()
        app.await({ activity.navController.currentDestination!!.id }) { it == R.id.catalogFragment }
        assertEquals(R.id.nav_graph_products_catalogs, activity.binding.bottomNavigationView.selectedItemId)
    }

    companion object {
        private const val PHONE = "+79005556677"
    }
}
