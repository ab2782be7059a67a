/*
 * Backs a sheet that lists the basket's in-stock lines with tomorrow's prices and the day's promo
 * products in pairs. The init block starts two tasks. One combines the basket cache with
 * tomorrowItems and writes the resulting lists into cartState. The other fills tomorrowItems from
 * the outlet's cart availability. OnPlus, OnMinus and OnRemove change the basket, set cartChanged
 * and then reload availability, which makes the combine emit again. Failures in any task become
 * the error text in cartState, and OnStart clears that text.
 */
package app.minorder

import app.repository.bridge.RepositoryBridge
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.base.StringUtils
import app.product.adapter.DiscountPairItem
import app.product.adapter.ProductBadgeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Product.Companion.enrich
import java.util.concurrent.CancellationException
import app.products.pairing.ProductPairer
import app.presentation.flow.TracedViewModel
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import app.repository.bridge.RepositoryOps
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.outlets.CartAvailabilityItem
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.OutletCartAvailabilityPromocode

class CartAvailabilityViewModel(
    val settings: RepositoryBridge,
    val userRepository: WishlistRepository,
    val cartApi: ProductPairer,
    val promocodeSource: CatalogRepositoryImpl,
    val promocodeHolder: RepositoryOps,
    val storage: PromocodeSource,
) : TracedViewModel() {

    /**
     * Starts in the loading state. The first combined emission in observeCart clears isLoading and
     * sets contentReady.
     */
    val cartState = MutableStateFlow(
        MinOrderProductsUiState(true, "", false, emptyList<Any>(), emptyList<Any>(), false)
    )

    /**
     * This is the read-only view handed out by getState, so outside code cannot write cartState.
     */
    val stateMachine = cartState.asStateFlow()

    val selectedOutlet = MutableStateFlow<List<Outlet>>(emptyList())

    /**
     * These are tomorrow's availability items keyed by guid. observeCart looks them up by product
     * id to reprice basket lines whenever this map changes.
     */
    val tomorrowItems =
        MutableStateFlow<Map<String, CartAvailabilityItem>>(emptyMap())

    /**
     * The two tasks run concurrently. Until availability arrives, the combine sees the empty map,
     * so lines keep their own prices.
     */
    init {
        launchTask { cartApi.observeCart() }
        launchTask { loadTomorrowAvailability() }
    }

    override fun getState(): StateFlow<MinOrderProductsUiState> = stateMachine

    // Items available for tomorrow's delivery, keyed by their guid.
    private suspend fun loadTomorrowAvailability() {
        // Without a stored outlet guid nothing is requested and tomorrowItems keeps its previous
        // value.
        val outletGuid = storage.outletGuid ?: return
        val repository = promocodeHolder
        // The cast requires promocodeHolder to be an OutletRepositoryImpl. Any exception raised
        // here is caught by launchTask and shown as the sheet's error.
        val currentId = (repository as OutletRepositoryImpl).idSource.currentId()
        // Availability is requested for all delivery days, but only the tomorrow part is read
        // below.
        val result = repository.getCartAvailability(outletGuid, currentId, DeliveryDay.ALL.value)
        val promocode: OutletCartAvailabilityPromocode? = result.data
        // Missing data or a missing tomorrow block returns early and leaves the previous map in
        // place.
        val tomorrow = promocode?.availability?.tomorrow ?: return
        // associateBy keeps the last item when guids repeat.
        tomorrowItems.value = tomorrow.items.associateBy { it.guid }
    }

    fun onAction(action: com.bumptech.glide.d_2) {
        when (action) {
            is OnPlus -> {
                // The reload runs only after the change succeeds. If the change throws, launchTask
                // reports the error and availability is not refreshed.
                val change: suspend () -> Unit = { cartApi.increase(action) }
                launchTask {
                    change()
                    loadTomorrowAvailability()
                }
            }
            is OnMinus -> {
                val change: suspend () -> Unit = { cartApi.decrease(action) }
                launchTask {
                    change()
                    loadTomorrowAvailability()
                }
            }
            is OnRemove -> {
                val change: suspend () -> Unit = { cartApi.remove(action) }
                launchTask {
                    change()
                    loadTomorrowAvailability()
                }
            }
            is OnStart -> cartState.update { it.copy(error = "") }
        }
    }

    // --- p5: the calls above as this version's classes hold them ---

    /** Runs [block] in the view model's scope; a failure is the sheet's error (shown once, then cleared by OnStart). */
    private fun launchTask(block: suspend () -> Unit) = (this as CoroutineScope).launch {
        // Cancellation is rethrown so that a cancelled scope is not reported as an error on the
        // sheet.
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A quantity-limit failure gets a fixed message. Any other failure uses the
            // exception's message, or the generic fallback when that is null.
            val error = if (e is CartQuantityLimitException) "Нужно больше? Позвоните и мы оформим заказ: 8 (800) 000-00-00"
            else StringUtils.messageOf(e) ?: "Техническая ошибка. Попробуйте еще раз"
            cartState.update { it.copy(error = error) }
        }
    }

    private val OutletRepositoryImpl.idSource get() = this

    private suspend fun OutletRepositoryImpl.currentId() = getStoreOutletId()

    /**
     * These helpers only forward to OutletRepositoryImpl, so the outlet id and the day string pass
     * through unchanged.
     */
    private suspend fun OutletRepositoryImpl.getCartAvailability(outletId: String, sessId: String, day: String) =
        fetchCartAvailability(outletId, sessId, day)

    /**
     * The sheet's lists: the basket's lines in stock, priced as the pharmacy sells them tomorrow, and the
     * day's promo products in pairs to add, each with its count in the basket; the first basket that arrives
     * makes the content ready.
     */
    private suspend fun ProductPairer.observeCart() {
        // Daily products are loaded once, before the basket is observed, and a null result becomes
        // an empty list. If this call throws, nothing is emitted and the sheet stays in the
        // loading state.
        val promotions = promocodeSource.loadDailyProducts().orEmpty()
        // combine emits only once both flows have a value. Because tomorrowItems starts with an
        // empty map, the first basket value is enough.
        combine((settings as BasketRepositoryImpl).cartItemsCache, tomorrowItems) { products, availability ->
            products.filter { it.inStock }.map { product ->
                val item = availability[product.id]
                // A line is repriced only when its item exists with a positive regularPrice. With
                // regularPrice 250 and hasSalePrice false, both prices become 250. With
                // regularPrice 0, the product is shown as it is.
                ProductBadgeItem(
                    if (item == null || item.regularPrice.signum() <= 0) product
                    else product.copy(regularPrice = item.regularPrice, salePrice = if (item.hasSalePrice) item.salePrice else item.regularPrice)
                )
            } to ProductPairer.pairProducts(promotions.map { it.enrich(products, emptyList()) }).map { DiscountPairItem(it as Pair<*, *>) }
        }.collect { (items, pairs) ->
            cartState.update { it.copy(isLoading = false, contentReady = true, cartItems = items, promotionItems = pairs) }
        }
    }

    private suspend fun ProductPairer.increase(action: OnPlus) = changeCart { addToCart(action.product) }

    private suspend fun ProductPairer.decrease(action: OnMinus) = changeCart { updateProductCount(action.product) }

    private suspend fun ProductPairer.remove(action: OnRemove) = changeCart { removeFromCart(action.product) }

    /** A change of the basket from the sheet: the sheet reports on closing that the cart changed. */
    private suspend fun changeCart(change: suspend BasketRepositoryImpl.() -> Unit) {
        (settings as BasketRepositoryImpl).change()
        // Nothing in this class resets the flag, so after the first change it stays true.
        cartState.update { it.copy(cartChanged = true) }
    }
}
