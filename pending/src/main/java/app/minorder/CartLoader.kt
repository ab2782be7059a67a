/*
 * Rebuilds the cart item lists whenever the basket products, attributes, selected outlet products
 * or availability map emit, using CartProductsBuilder. Each result is passed to a
 * MailingActionHandler collector.
 */
package app.minorder

import app.listeners.MailingActionHandler
import kotlinx.coroutines.flow.combine
import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl

@Suppress("FunctionName")
class CartLoader(
    private val viewModel: CartAvailabilityViewModel,
) {
    suspend operator fun invoke() {
        val productsFlow = (viewModel.basketRepository as BasketRepositoryImpl).basketProducts
        val attributesFlow = viewModel.attributeRepository.attributes
        val enrichableFlow = viewModel.selectedOutlet
        val availabilityFlow = viewModel.cartAvailability
        val builder = CartProductsBuilder(viewModel)
        // combine emits only after each of the four flows has emitted at least once, and collect
        // suspends for as long as the combined flow keeps running.
        combine(productsFlow, attributesFlow, enrichableFlow, availabilityFlow, builder::invoke)
            .collect(MailingActionHandler(15, viewModel))
    }
}
