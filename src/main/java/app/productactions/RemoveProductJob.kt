/*
 * Removes the request's product from the cart through the view model.
 */
package app.productactions

class RemoveProductJob(
    private val viewModel: SaleDetailsViewModel,
    private val productItem: ProductBuyRequest,
) { suspend operator fun invoke() = viewModel.removeFromCart(productItem.product) }
