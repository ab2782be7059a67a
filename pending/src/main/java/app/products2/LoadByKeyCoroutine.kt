/*
 * Invoking returns settings.searchProductsDefault for key, with coef left null.
 */
package app.products2

class LoadByKeyCoroutine(
    private val repository: SearchViewModel,
    private val key: String
) {
    suspend operator fun invoke() = repository.settings.searchProductsDefault(
        search = key,
        coef = null
    )
}
