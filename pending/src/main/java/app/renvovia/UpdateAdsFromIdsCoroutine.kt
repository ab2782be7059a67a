/*
 * Fetches the category list for the current user profile id and stores it as the state's filters,
 * using a compare-and-set that retries until it wins.
 */
package app.renvovia

class UpdateAdsFromIdsCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        val listResult = viewModel.repository.getCategoryAndCache(viewModel.userProfile.id)
        // A null result value becomes an empty list, so the filters are cleared rather than left
        // as they were.
        val listFilters = listResult.value as List<*>? ?: emptyList<Any?>()
        val state = viewModel.state
        var oldValue: RenvoViaState
        var cas: Boolean
        // Retry until the compare-and-set wins against concurrent updates
        do {
            oldValue = state.value
            cas = state.compareAndSet(
                oldValue,
                oldValue.copy(filters = listFilters)
            )
        } while (!cas)
    }
}
