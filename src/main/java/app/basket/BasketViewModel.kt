/*
 * Keeps the favourites screen's state in uiState. load reads the saved ids and fetches their
 * products into savedProducts. A combine with the cart cache and the favourite ids then keeps the
 * shown list filtered and enriched, while other collectors and onEvent change the rest. Every
 * change goes through update, so concurrent coroutines don't overwrite each other's writes.
 */
package app.basket

import app.analytics.EcommerceTracker
import app.common.AttributeUtils
import app.network.base.ErrorResult
import app.network.base.ResultWrapper
import app.network.base.safeApiCall
import app.product.action.ProductCartViewModel
import app.product.adapter.ProductItem
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.cartItemsCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.WishlistRepository
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.Product.Companion.enrich
import tracing.NoOpMetricsFactory

/**
 * The favourites screen's view model, the class app.basket's handlers name: the saved products with
 * their cart counts and favourite marks, removing one, adding one to the cart, and the name and
 * sign-in prompts (FavoritesUiState).
 */
class BasketViewModel(
    @JvmField val catalogRepository: CatalogRepositoryImpl,
    @JvmField val wishlistRepository: WishlistRepository,
    cartRepository: RepositoryBridge,
    eCommerce: EcommerceTracker,
) : ProductCartViewModel(cartRepository, wishlistRepository, eCommerce, NoOpMetricsFactory.instance) {

    /**
     * A null flag counts as false, because each flag is compared with true.
     */
    @JvmField
    val uiState = MutableStateFlow(
        FavoritesUiState(catalogRepository.userProfileFlowWrapper.value, catalogRepository.recentSearchFlowWrapper.value == true,
            catalogRepository.recentProductsFlowWrapper.value == true, false, 0, true, "", null, false)
    )

    /** The saved products as the server last gave them, in the saved order. */
    private val savedProducts = MutableStateFlow<List<Product>?>(null)

    override fun getState(): StateFlow<FavoritesUiState> = uiState

    init {
        // The collectors are told apart by their second argument: 0 for the recent-search flag, 2
        // for countState and 1 for the product list below.
        launch { catalogRepository.recentSearchFlowWrapper.filterNotNull().collect(FavoritesStateCollector(this@BasketViewModel, 0)) }
        launch { countState.collect(FavoritesStateCollector(this@BasketViewModel, 2)) }
        launch {
            catalogRepository.userProfileFlowWrapper.collect { profile ->
                // Signed in (from the empty screen's prompt): the user's saved products are read anew.
                val signedIn = profile != null && uiState.value.profile == null
                // signedIn is computed before update replaces the profile, because afterwards the
                // earlier null profile can no longer be seen.
                update { FavoritesUiState.`copy$default`(it, profile, false, false, 0, false, null, null, false, 510) }
                if (signedIn) load(false)
            }
        }
        launch {
            // A product taken out of the favourites leaves the list at once; counts follow the cart.
            combine(savedProducts.filterNotNull(), cartRepository.cartItemsCache, wishlistRepository.readOnlyItems) { products, cart, ids ->
                val favoriteIds = ids as List<String>
                // Products missing from the favourite ids are dropped, and the rest keep the saved
                // order. For example, saved [a, b, c] with ids [a, c] shows a then c.
                products.filter { it.id in favoriteIds }.map { ProductItem(it.enrich(cart, favoriteIds)) }
            }.collect(FavoritesStateCollector(this@BasketViewModel, 1))
        }
        load(false)
    }

    /** Reads the saved ids, then their products; refreshing shows the pull-to-refresh spinner. */
    fun load(refreshing: Boolean) = launch {
        update { FavoritesUiState.`copy$default`(it, null, false, false, 0, true, null, null, refreshing, 223) }
        val saved = wishlistRepository.loadItems() as ResultWrapper<List<String>?>
        val ids = saved.data.orEmpty()
        // When the wishlist read succeeds with no ids, the catalog is not called and found stays
        // null, so savedProducts becomes an empty list.
        val found = if (ids.isEmpty()) null else safeApiCall({
            catalogRepository.localSource.filterProducts(ids, catalogRepository.locationFias, null, 1, ids.size,
                null, null, null, null, null, null, null, null, null, null, null, null)
        }, { it?.data?.let(ProductsDtoKt::toProducts) }, null)
        // Indexing by id lets the products follow the saved id order. mapNotNull drops any id the
        // catalog didn't return.
        val byId = found?.data?.productsList.orEmpty().associateBy { it.id }
        // On either error savedProducts keeps its previous list, so the screen keeps showing what
        // it had.
        if (found !is ErrorResult && saved !is ErrorResult) savedProducts.value = ids.mapNotNull { byId[it] }
        // The catalog error's message is used before the wishlist one; with no error the message
        // is empty.
        val error = (found as? ErrorResult ?: saved as? ErrorResult)?.message.orEmpty()
        update { FavoritesUiState.`copy$default`(it, null, false, false, 0, false, error, null, false, 159) }
    }

    /** The screen's events (app.basket's click classes). */
    fun onEvent(event: AttributeUtils) {
        when (event) {
            is AddToCartClick -> launch { tryIncreaseCount(event.product, null) }
            is RemoveProductClick -> launch { toggleFavorite(event.product.copy(isFavorite = true)) }
            is ShareProductClick -> launch { syncCartItem(event.product) }
            is SignInClick -> update { FavoritesUiState.`copy$default`(it, null, false, false, 0, false, null, null, false, 503) }
            is InputNameDialogDismiss -> {
                catalogRepository.startObserving()
                update { FavoritesUiState.`copy$default`(it, null, true, false, 0, false, null, null, false, 509) }
            }
            is RetryClick -> load(false)
            else -> {}
        }
    }

    /**
     * update retries until compareAndSet succeeds. If another coroutine changed the state between
     * the read and the write, change runs again on the newer value, so it may run more than once.
     */
    private inline fun update(change: (FavoritesUiState) -> FavoritesUiState) {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, change(value))) return
        }
    }
}
