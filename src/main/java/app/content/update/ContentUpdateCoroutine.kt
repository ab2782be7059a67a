/*
 * Fetches the user agreement through executeSafely, maps it to Content, and writes it into
 * AgreementState, keeping isLoading and error as they were.
 */
package app.content.update

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

/** Loads the content and stores it in the screen state. */
class ContentUpdateCoroutine(private val host: AgreementViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        val result = repository.executeSafely({ repository.contentApi.getUserAgreement() }, { it?.data?.let(ContentKt::toContent) }, null) as ResultWrapper<*>
        val state = host.mutableState
        // A null result.data clears the content; the loop repeats if the state changed between
        // reading and writing.
        do {
            val current = state.value
            val previous = current as AgreementState
            val content = result.data as Content?
        } while (!state.compareAndSet(current, AgreementState(previous.isLoading, previous.error, content)))
    }
}
