/*
 * Increases the requested product's count through the view model, passing null as the second
 * argument.
 */
package app.productactions

class AddProductJob(
    private val viewModel: SaleDetailsViewModel,
    private val productItem: ProductAddRequest,
) { suspend operator fun invoke() = viewModel.tryIncreaseCount(productItem.product, null) }
