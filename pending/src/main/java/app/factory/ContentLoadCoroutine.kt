package app.factory

import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.content.Content

/** Loads the content and stores it in the screen state. */
class ContentLoadCoroutine(private val host: AboutCompanyViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        // Fetched once, so retries never reload.
        val result = BaseKoinComponent.executeSafely(RepositoryLoader(5, null, repository), ResponseDtoMapper(12), null) as ResultWrapper
        val state = host.mutableState
        // Retries when another update lands first. isLoading and errorMessage come from the latest
        // state, and a null result clears content.
        do {
            val current = state.value
            val previous = current as AboutCompanyUiState
            val content = result.data as Content?
        } while (!state.compareAndSet(current, AboutCompanyUiState(previous.isLoading, previous.errorMessage, content)))
    }
}
