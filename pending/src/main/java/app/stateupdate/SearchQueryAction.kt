/*
 * Runs a search: it loads the categories for query, then writes them into the state along with the
 * query and the result message.
 */
package app.stateupdate

import kotlinx.coroutines.flow.update

class SearchQueryAction(val viewModel: FaqViewModel, val query: String) {
    suspend operator fun invoke() {
        viewModel.repository.loadCategoriesDefault(query).let {
            // The list falls back to empty and the text to "" when the result has no data or
            // message.
            viewModel.state.update { state ->
                state.copy(
                    list = it.data ?: emptyList(),
                    query = query,
                    text = it.message ?: ""
                )
            }
        }
    }
}
