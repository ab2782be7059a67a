package app.sales

import kotlinx.coroutines.flow.update
import network.executeSafely
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper

suspend fun SalesViewModel.syncCart() {
    // The loading flag is set before the request and cleared in the same update that stores the
    // outcome.
    state.update { it.copy(isLoading = true) }
    val products = executeSafely(
        RepositoryLoader(16, null, repository),
        ResponseDomainMapper(0),
        null
    )
    // With no message the error becomes empty, and with no data the tags become an empty list.
    state.update {
        it.copy(
            isLoading = false,
            error = products.message ?: "",
            rawTags = products.data ?: emptyList()
        )
    }
}
