package app.product.cart

import app.analytics.EcommerceTracker
import app.presentation.flow.TracedViewModel
import app.product.action.ProductCartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.model.product.Product

// The product card's jobs as ProductDetailsViewModel starts them (the first commit names
// observeStateA..G and collectFlow but holds no file for them). Each feeds one stream into the
// first commit's ProductDetailsCollector, whose branch picks the state field it writes.

/** TracedViewModel.async in the form the view model calls it. */
fun async(viewModel: TracedViewModel, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    TracedViewModel.async(viewModel, scope, block as Function2<*, *, *>)

/** A state flow's value now. */
fun <T> unwrap(flow: StateFlow<T>): T = flow.value

/** Kotlin's named copy of the Java state (analogs and recent products are kept, as copy$default does). */
fun ProductDetailsUiState.copy(
    profile: UserProfile? = this.profile, inputNameDialogShown: Boolean = this.inputNameDialogShown,
    isSplashCompleted: Boolean = this.isSplashCompleted, showSignInDialog: Boolean = this.showSignInDialog,
    quantityLimitation: Int = this.quantityLimitation, isLoading: Boolean = this.isLoading, error: String = this.error,
    hasLoadError: Boolean = this.hasLoadError, product: Product? = this.product, childProducts: List<*>? = this.childProducts,
    outlet: Outlet? = this.outlet, rowSections: List<*> = this.rowSections,
) = ProductDetailsUiState(profile, inputNameDialogShown, isSplashCompleted, showSignInDialog, quantityLimitation, isLoading,
    error, hasLoadError, product, childProducts, outlet, analogs, recentProducts, rowSections)

/** The initial state: the three session values, nothing loaded. */
fun ProductDetailsUiState(profile: UserProfile?, inputNameDialogShown: Boolean, isSplashCompleted: Boolean) =
    ProductDetailsUiState(profile, inputNameDialogShown, isSplashCompleted, false, 0, false, "", false, null, null, null,
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>())

/** One more of the product into the cart (within its limits), or one less. */
suspend fun ProductCartViewModel.addToCart(product: Product, delta: Int) {
    if (delta > 0) tryIncreaseCount(product) else removeFromCart(product)
}

/** The splash flag into isSplashCompleted. */
suspend fun observeStateA(vm: ProductDetailsViewModel) {
    vm.settings.recentProductsFlowWrapper.filterNotNull().collect(ProductDetailsCollector(vm, 0))
}

/** The user's profile (null when signed out). */
suspend fun observeStateB(vm: ProductDetailsViewModel) {
    vm.settings.userProfileFlowWrapper.collect(ProductDetailsCollector(vm, 1))
}

/** The name prompt flag into inputNameDialogShown. */
suspend fun observeStateC(vm: ProductDetailsViewModel) {
    vm.settings.recentSearchFlowWrapper.filterNotNull().collect(ProductDetailsCollector(vm, 2))
}

/** The product's analogues page (marked with cart counts and favourites) as the analogues section. */
suspend fun observeStateD(vm: ProductDetailsViewModel) {
    vm.productLoader.listProductFlow.map { Pair(it.first, 0) }.collect(ProductDetailsCollector(vm, 3))
}

/** The session's recently viewed products as the recent section. */
suspend fun observeStateE(vm: ProductDetailsViewModel) {
    vm.productLoader.rawProductsFlow.map { Pair((it as? List<*>).orEmpty(), 0) }.collect(ProductDetailsCollector(vm, 4))
}

/** The cart's count limit into quantityLimitation. */
suspend fun observeStateF(vm: ProductDetailsViewModel) {
    vm.countStateReader.collect(ProductDetailsCollector(vm, 5))
}

/** The sections (analogues, recent) into rowSections. */
suspend fun observeStateG(vm: ProductDetailsViewModel) {
    vm.items.collect(ProductDetailsCollector(vm, 6))
}

/** The loaded product, with its cart count and favourite, into the state; each product's first view is reported. */
suspend fun collectFlow(vm: ProductDetailsViewModel, ecommerce: EcommerceTracker) {
    vm.productLoader.singleProductFlow.collect { product ->
        if (product != null && vm.seenProductIds.add(product.id)) ecommerce.trackViewItemList(listOf(product))
        var current: ProductDetailsUiState
        do {
            current = vm.uiState.value
        } while (!vm.uiState.compareAndSet(current, current.copy(product = product, childProducts = product?.childProducts)))
    }
}
