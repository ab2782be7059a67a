/*
 * Removes key from recent searches, then reloads the repository's data.
 */
package app.products2

class ResetKeyCoroutine(
    private val repository: SearchViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        repository.settings.removeRecentSearch(key)
        repository.loadData()
    }
}
