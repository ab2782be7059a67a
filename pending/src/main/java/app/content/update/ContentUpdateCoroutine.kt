package app.content.update

import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.content.Content

/** Loads the content and stores it in the screen state. */
class ContentUpdateCoroutine(private val host: ContentUpdateViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        // Loaded once before the loop.
        val result = BaseKoinComponent.executeSafely(RepositoryLoader(17, null, repository), ResponseDtoMapper(0), null) as ResultWrapper
        val state = host.mutableState
        // Loops until compareAndSet wins. Only content is replaced; the newest isLoading and
        // errorMessage are kept, and null data stores null.
        do {
            val current = state.value
            val previous = current as ContentUpdateUiState
            val content = result.data as Content?
        } while (!state.compareAndSet(current, ContentUpdateUiState(previous.isLoading, previous.errorMessage, content)))
    }
}
