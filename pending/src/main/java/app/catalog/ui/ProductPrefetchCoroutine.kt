/*
 * Casts the event data to a ProductActionEvent and has the view model prefetch that product's
 * image.
 */
package app.catalog.ui

internal class ProductPrefetchCoroutine(
    private val viewModel: ProductListViewModel,
    private val data: com.bumptech.glide.d_2
) {

    suspend operator fun invoke() {
        val product = (data as ProductActionEvent).product
        viewModel.prefetchProductImage(product)
    }
}
