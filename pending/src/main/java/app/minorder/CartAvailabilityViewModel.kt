package app.minorder

import app.repository.bridge.RepositoryBridge
import app.banner.state.StateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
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
    val promocodeSource: RepositoryOps,
    val promocodeHolder: StateProvider,
    val storage: UserSession,
) : TracedViewModel() {

    /**
     * Starting state shown before any load finishes; later changes go through copy().
     */
    val cartState = MutableStateFlow(
        MinOrderProductsUiState(true, "", false, emptyList(), emptyList(), false)
    )

    /**
     * Read-only view, so outside code cannot write the state directly.
     */
    val stateMachine = cartState.asStateFlow()

    val selectedOutlet = MutableStateFlow<List<Outlet>>(emptyList())

    val tomorrowItems =
        MutableStateFlow<Map<String, CartAvailabilityItem>>(emptyMap())

    /**
     * Both tasks start together, and neither waits for the other to finish.
     */
    init {
        launchTask { cartApi.observeCart() }
        launchTask { loadTomorrowAvailability() }
    }

    override val uiState: StateFlow<MinOrderProductsUiState>
        get() = stateMachine

    // Items available for tomorrow's delivery, keyed by their guid.
    private suspend fun loadTomorrowAvailability() {
        // With no outlet guid the load stops here, and tomorrowItems keeps its previous map.
        val outletGuid = storage.outletGuid ?: return
        val repository = promocodeHolder
        val currentId = (repository as OutletRepositoryImpl).idSource.currentId()
        val result = repository.getCartAvailability(outletGuid, currentId, DeliveryDay.ALL.value)
        val promocode: OutletCartAvailabilityPromocode? = result.data
        // Missing availability or tomorrow data also leaves the previous map in place rather than
        // clearing it.
        val tomorrow = promocode?.availability?.tomorrow ?: return
        // If two items share a guid, the later one wins.
        tomorrowItems.value = tomorrow.items.associateBy { it.guid }
    }

    fun onAction(action: com.bumptech.glide.d_2) {
        when (action) {
            is OnPlus -> {
                val change: suspend () -> Unit = { cartApi.increase(action) }
                // Availability is reloaded only after the cart change returns, so it reflects the
                // new quantities; if the change throws, the reload is skipped.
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
            // OnStart only clears the error; all other fields stay as they are.
            OnStart -> cartState.update { it.copy(error = "") }
        }
    }
}
