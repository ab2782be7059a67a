package app.product

import app.products.readRecentIds
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.product.Product

// The recently viewed screen's calls on its view model, in the form RecentProductsFragment makes
// them: each hands the view model's own action on (or loads the list anew).

/** The sign-in sheet is on screen: its request is cleared. */
fun RecentProductsViewModel.onSignInClick() = handleAction(DismissSignInAction.instance)

/** The name prompt is on screen: it is marked shown. */
fun RecentProductsViewModel.onNameRequired() = handleAction(SignInAction.instance)

/** After the sign-in sheet's result the list is loaded anew (the user's favourites). */
fun RecentProductsViewModel.onDismiss() {
    launch { loadRecentProducts() }
}

/**
 * The recently viewed products (ids recorded by ProductSearchRepository.fetchProduct, newest first)
 * from the server, into the session's list that WrappedProductsSource marks for the screen.
 */
suspend fun RecentProductsViewModel.loadRecentProducts() {
    val ids = repository.readRecentIds()
    val products = repository.loadProductsByIds(ids)?.productsList ?: return
    repository.productsSearchFlowWrapper.value = products.sortedBy { product -> ids.indexOf(product.id).takeIf { it >= 0 } ?: ids.size }
}

/** A product row's taps. */
fun RecentProductsViewModel.favourite(product: Product) = handleAction(OpenProduct(product))

fun RecentProductsViewModel.addToCart(product: Product) = handleAction(AddToCart(product))

fun RecentProductsViewModel.removeOne(product: Product) = handleAction(DeleteProduct(product))
