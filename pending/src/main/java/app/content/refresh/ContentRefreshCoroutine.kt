package app.content.refresh

import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.content.Content

/** Loads the content and stores a copy of it in the screen state. */
class ContentRefreshCoroutine(private val host: ContentRefreshViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        // Fetched once; retries reuse it.
        val result = BaseKoinComponent.executeSafely(RepositoryLoader(4, null, repository), ResponseDtoMapper(26), null) as ResultWrapper
        val state = host.mutableState
        // Retries when a concurrent update wins, keeping the newest isLoading and errorMessage.
        do {
            val current = state.value
            val previous = current as ContentRefreshUiState
            // The stored value is data.copy with the same bodyList; null data stores null.
            val data = result.data as Content?
            val cleanedContent = if (data != null) data.copy(bodyList = data.bodyList) else null
        } while (!state.compareAndSet(current, ContentRefreshUiState(previous.isLoading, previous.errorMessage, cleanedContent)))
    }
}
