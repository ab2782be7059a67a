/*
 * Deletes holder's product through the repository, passing no limitedIndexes.
 */
package app.products2

import app.util.container.ImageLoader

class DeleteProductCoroutine(
    private val repository: SearchViewModel,
    private val holder: ImageLoader
) {
    suspend operator fun invoke() {
        (holder as AddProductRequested)
        repository.deleteProduct(
            product = holder.product,
            limitedIndexes = null
        )
    }
}
