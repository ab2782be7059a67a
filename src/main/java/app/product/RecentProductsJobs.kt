package app.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.product.Product
import kotlin.coroutines.Continuation

// The recently viewed screen's jobs, as RecentProductsViewModel starts them (the first commit
// names the classes but holds no file for them). Each writes one field of the state.

@Suppress("UNCHECKED_CAST")
private val RecentProductsViewModel.uiState: MutableStateFlow<RecentProductsUiState>
    get() = state as MutableStateFlow<RecentProductsUiState>

/** The splash flag into isSplashCompleted. */
class FirstActionCoroutine(private val vm: RecentProductsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.recentProductsFlowWrapper.filterNotNull().collect { flag ->
            vm.uiState.update { RecentProductsUiState.copy(it, null, false, flag, false, 0, null, 251) }
        }
    }
}

/** The user's profile (null when signed out). */
class SecondActionCoroutine(private val vm: RecentProductsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.userProfileFlowWrapper.collect { profile ->
            vm.uiState.update { RecentProductsUiState.copy(it, profile as UserProfile?, false, false, false, 0, null, 254) }
        }
    }
}

/** The name prompt flag into inputNameDialogShown. */
class ThirdActionCoroutine(private val vm: RecentProductsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.recentSearchFlowWrapper.filterNotNull().collect { flag ->
            vm.uiState.update { RecentProductsUiState.copy(it, null, flag, false, false, 0, null, 253) }
        }
    }
}

/** The recently viewed products (loaded once from the recorded ids), with their cart counts and favourites, into recentProducts. */
class CollectOnceCoroutine(private val vm: RecentProductsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.loadRecentProducts()
        vm.userSession.productsFlow.collect { value ->
            val products = (value as? List<*>).orEmpty()
            vm.uiState.update { RecentProductsUiState.copy(it, null, false, false, false, 0, products, 127) }
        }
    }
}

/** The cart's count limit into quantityLimitation. */
class FourthActionCoroutine(private val vm: RecentProductsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.countStateReader.collect { count ->
            vm.uiState.update { RecentProductsUiState.copy(it, null, false, false, false, count, null, 239) }
        }
    }
}

/** Favourite on/off; without a user the sign-in prompt shows instead. */
class ProductStateUpdateCoroutine(private val vm: RecentProductsViewModel, private val product: Product, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (vm.uiState.value.profile == null) {
            vm.uiState.update { RecentProductsUiState.copy(it, null, false, false, true, 0, null, 247) }
        } else {
            vm.toggleFavorite(product)
        }
    }
}

/** Takes one of the product from the cart. */
class ProductPurchaseCoroutine(private val vm: RecentProductsViewModel, private val action: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.removeFromCart((action as DeleteProduct).product)
    }
}

/** Adds one of the product to the cart (within its count limit). */
class ProductSelectCoroutine(private val vm: RecentProductsViewModel, private val action: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.tryIncreaseCount((action as AddToCart).product)
    }
}
