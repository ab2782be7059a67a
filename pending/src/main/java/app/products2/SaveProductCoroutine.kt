/*
 * Saves holder's product through the repository.
 */
package app.products2

import app.util.container.ImageLoader

class SaveProductCoroutine(
    private val repository: SearchViewModel,
    private val holder: ImageLoader
) {
    suspend operator fun invoke() {
        (holder as RemoveProductRequested)
        repository.saveProduct(
            product = holder.product
        )
    }
}
