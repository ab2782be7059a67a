/*
 * Fetches the about-company content through executeSafely, maps it to Content, and writes it into
 * AboutCompanyUiState with isLoading and error left unchanged.
 */
package app.factory

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

/** Loads the content and stores it in the screen state. */
class ContentLoadCoroutine(private val host: AboutCompanyViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        val result = repository.executeSafely({ repository.contentApi.getAboutCompany() }, { it?.data?.let(ContentKt::toContent) }, null) as ResultWrapper<*>
        val state = host.mutableState
        // Each failed compare-and-set rereads the state, so the write keeps the latest isLoading
        // and error instead of stale values.
        do {
            val current = state.value
            val previous = current as AboutCompanyUiState
            val content = result.data as Content?
        } while (!state.compareAndSet(current, AboutCompanyUiState(previous.isLoading, previous.error, content)))
    }
}
