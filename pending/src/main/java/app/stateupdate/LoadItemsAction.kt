package app.stateupdate

import app.network.safeApiCall
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

class LoadItemsAction(val viewModel: FaqViewModel) {
    // Loads the list without a query and stores it in the state.
    suspend operator fun invoke() {
        val result = safeApiCall(
            RepositoryLoader(7, null, viewModel.repository),
            ResponseDtoMapper(18),
            null
        )
        viewModel.state.update {
            // A null payload replaces the items with an empty list instead of keeping the previous
            // ones.
            it.copy(
                items = result.data ?: emptyList()
            )
        }
    }
}
