/*
 * Drives the orders screens through the launched RootActivity against the test server. Each test
 * signs in through the token repository, seeds orders into the server's store as JSON objects,
 * opens the cabinet tab and taps its orders link. Each seeded object stays in the store, so a test
 * can change it after the screen is shown and expect the server's later answers to carry the
 * change. The cancel test reads the same object back to see what the server recorded. The tests
 * cover number formatting, details, cancel, repeat, a failed load, an unpaid card and an order
 * without pharmacy details.
 */
package orders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cart2.CartSessionStore
import app.order.actions.CancelOrderAction
import app.order.actions.OrderDetailsViewModel
import app.repository.bridge.DatabaseHolder
import app.repository.bridge.RepositoryBridge
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.teltaro.android.AppStartRule
import ru.teltaro.android.R
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.data.repository_impl.TokenRepository
import ru.teltaro.android.domen.request.ConfirmPhoneData
import ru.teltaro.android.domen.request.LoginData
import ru.teltaro.android.presentation.dialog.cancel_order.CancelOrderDialog
import ru.teltaro.android.presentation.dialog.cancel_order.CanceledOrderDialog
import ru.teltaro.android.presentation.root.RootActivity
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment
import ru.teltaro.android.presentation.screen.orders.OrdersFragment
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment

/** The user's orders from the program's start: the cabinet's orders link, the list, one order's details, cancel, repeat. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @get:Rule
    val app = AppStartRule()

    /**
     * These are getters rather than initializers because the rule assigns server only in before(),
     * after this class is built, and stops Koin after each test. Each access therefore reads the
     * current ones.
     */
    private val koin get() = GlobalContext.get()
    private val store get() = app.server.store

    /**
     * Signs in without the UI: logs in with PHONE, then confirms with the code the server stored
     * for that phone (getValue throws if none was sent), then clears the cart session id. The
     * returned repository lets a test read the refresh token.
     */
    private fun signIn(): TokenRepository = runBlocking {
        val tokens = koin.get<DatabaseHolder>() as TokenRepository
        tokens.login(LoginData(PHONE, "Мария"))
        tokens.confirmPhone(ConfirmPhoneData(PHONE, store.codes.getValue(PHONE)))
        koin.get<CartSessionStore>().clearSessionId()
        tokens
    }

    /** An order of the user's on the server, [number] "" while the pharmacy has given it none. */
    private fun addOrder(number: String): JsonObject = JsonObject().apply {
        addProperty("id", store.newId())
        addProperty("orderNumber", number)
        addProperty("userPhone", PHONE)
        addProperty("cancellable", true)
        // 96 is 2 items at 48, matching itemsPrice and subtotal below; the list card's amount due
        // shows this price.
        addProperty("price", 96)
        addProperty("itemsCount", 1)
        add("items", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "p101"); addProperty("name", "Аспирин"); addProperty("price", 48); addProperty("quantity", 2)
                addProperty("itemsPrice", 96); addProperty("subtotal", 96); addProperty("profit", 0)
            })
        })
        // deepCopy keeps the seed's status 1 apart from this order's status, since cancelling
        // rewrites the order's status id.
        add("status", store.seed.getAsJsonObject("statuses").getAsJsonObject("1").deepCopy())
        // The same object goes into the store and is returned, so later edits by a test reach the
        // server's answers.
        store.orders.add(this)
    }

    /**
     * The last child of the nav host's fragment manager, which the tests take as the shown screen.
     */
    private fun current(activity: RootActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** RootActivity, the cabinet tab, its orders link tapped: the orders screen. */
    private fun openOrders(beforeTap: () -> Unit = {}): Pair<RootActivity, OrdersFragment> {
        val activity = app.launch()
        app.openTab(activity, R.id.nav_graph_cabinet_profile)
        val cabinet = app.await({ current(activity) }) { it is CabinetFragment } as CabinetFragment
        // beforeTap runs once the cabinet is shown but before the tap, so server changes made
        // there hit the orders request and not the cabinet's own loading.
        beforeTap()
        cabinet.binding.root.findViewById<View>(R.id.ordersView).performClick()
        return activity to app.await({ current(activity) }) { it is OrdersFragment } as OrdersFragment
    }

    @Test
    fun theCabinetsOrdersLinkListsTheOrdersAndOneIsCancelledOnceAndRepeated() {
        signIn()
        val placed = addOrder("12345678")
        val waiting = addOrder("")
        val (activity, orders) = openOrders()
        // Rows are read by child index; the test expects the later-added order at index 0 and the
        // first one at index 1.
        val rows = app.await({ orders.binding.ordersListView }) { it.childCount == 2 }
        fun number(row: Int) = rows.getChildAt(row).findViewById<TextView>(R.id.orderNumberView).text.toString()
        // An eight-digit number is shown split in fours: 12345678 appears as 1234-5678.
        assertTrue(number(1).contains("1234-5678"))
        // The order still waiting for its number gets it while the list is shown.
        waiting.addProperty("orderNumber", "87654321")
        app.await({ number(0) }) { it.contains("8765-4321") }

        rows.getChildAt(1).performClick()
        val details = app.await({ current(activity) }) { it is OrderDetailsFragment } as OrderDetailsFragment
        val viewModel = details.screenConfig as OrderDetailsViewModel
        // Waiting for the status text makes sure the details have loaded before the view model's
        // order is read.
        app.await({ details.requireView().findViewById<TextView>(R.id.order_status_view).text.toString() }) { it == "Принят" }
        assertEquals(listOf("p101" to 2), viewModel.mutableState.value.order.items.map { it.id to it.quantity })

        // Cancel: the reason sheet, then the cancelled-order sheet.
        details.requireView().findViewById<View>(R.id.cancel_order_button).performClick()
        // Lets the main looper show the reason sheet so it can be found by its tag.
        app.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(CancelOrderDialog::class.java.name) as CancelOrderDialog
        sheet.requireDialog().findViewById<EditText>(R.id.cancel_order_description_edit_text).setText("Передумал")
        sheet.requireDialog().findViewById<View>(R.id.enableButton).performClick()
        app.await({ activity.supportFragmentManager.findFragmentByTag(CanceledOrderDialog::class.java.name) }) { it != null }
        // The server recorded the typed reason on the same object and moved its status to id 12.
        assertEquals("Передумал", placed.get("cancelReason").asString)
        assertEquals("12", placed.getAsJsonObject("status").get("id").asString)
        // A second cancel is refused with the server's text.
        viewModel.handleAction(CancelOrderAction(placed.get("id").asString, "Ещё раз"))
        assertEquals("Заказ нельзя отменить", app.await({ viewModel.mutableState.value }) { it.error.isNotEmpty() }.error)

        // Repeat puts each item back in the cart with its ordered quantity: p101 with 2.
        details.requireView().findViewById<View>(R.id.order_repeat_button).performClick()
        val basket = koin.get<RepositoryBridge>() as BasketRepositoryImpl
        app.await({ basket.cartItemsCache.value.map { it.id to it.countInCart } }) { it == listOf("p101" to 2) }
    }

    @Test
    fun theOrdersScreenOffersARetryWhenTheListFailsToLoad() {
        val tokens = signIn()
        addOrder("12345678")
        val (_, orders) = openOrders {
            // The session ends on the server: the list's request is refused.
            store.logout(null, runBlocking { tokens.getRefreshToken() })
            store.expireAccessTokens()
        }
        // The failure shows in the empty layout: its title, the view model's loadFailed flag, a
        // hidden list and a retry button.
        val empty = orders.binding.emptyLayout
        app.await({ empty.titleView.text.toString() }) { it == orders.getString(R.string.orders_fail_title) }
        assertTrue(orders.viewModel.stateFlow.value.loadFailed)
        assertFalse(orders.binding.ordersListView.isShown)
        assertEquals(orders.getString(R.string.common_retry), empty.actionButton.text.toString())
    }

    @Test
    fun aFourDigitOrderNumberIsListedAsItIsAndAStatusWithoutColourWithoutACrash() {
        signIn()
        addOrder("1234")
        // The second order's status gets an empty colour string, which its row must show without
        // crashing.
        addOrder("12345678").getAsJsonObject("status").addProperty("color", "")
        val (_, orders) = openOrders()
        val rows = app.await({ orders.binding.ordersListView }) { it.childCount == 2 }
        // Mapping number text to status text keeps the check independent of row order; a
        // four-digit number stays unsplit.
        val shown = (0 until 2).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.orderNumberView).text.toString() to it.findViewById<TextView>(R.id.statusView).text.toString()
        }
        assertEquals(mapOf("Заказ № 1234" to "Принят", "Заказ № 1234-5678" to "Принят"), shown)
    }

    @Test
    fun anUnpaidOrdersCardShowsTheAmountDueAndItsSummary() {
        signIn()
        // An unpaid order: the card shows the amount due and a summary built from price 96 and
        // itemsCount 1.
        addOrder("12345678").add("paymentDetails", JsonObject().apply { addProperty("paid", false); addProperty("paymentComment", "Оплата при получении") })
        val (_, orders) = openOrders()
        val row = app.await({ orders.binding.ordersListView }) { it.childCount == 1 }.getChildAt(0)
        assertEquals("К оплате 96 ₽\n1 товар на 96 ₽", row.findViewById<TextView>(R.id.paidView).text.toString())
    }

    @Test
    fun anOrderWithoutItsPharmacysDetailsShowsNoWorkingHours() {
        signIn()
        // The seeded order carries no pharmacy details, so the working-hours view must stay empty.
        addOrder("12345678")
        val (activity, orders) = openOrders()
        app.await({ orders.binding.ordersListView }) { it.childCount == 1 }.getChildAt(0).performClick()
        val details = app.await({ current(activity) }) { it is OrderDetailsFragment } as OrderDetailsFragment
        app.await({ details.requireView().findViewById<TextView>(R.id.order_status_view).text.toString() }) { it == "Принят" }
        assertEquals("", details.requireView().findViewById<TextView>(R.id.outlet_working_hours_view).text.toString())
    }

    companion object {
        /**
         * The full phone, used for login, for the code lookup and as each order's userPhone.
         */
        private const val PHONE = "+79001234567"
    }
}
