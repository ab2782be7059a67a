/*
 * Records key as a recent search, then reloads the repository's data.
 */
package app.products2

class RemoveKeyCoroutine(
    private val repository: SearchViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        repository.settings.addRecentSearch(key)
        repository.loadData()
    }
}
