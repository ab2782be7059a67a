/*
 * Fetches the referral rules through the repository's executeSafely and maps the response data to
 * Content. It then writes that content into BringFriendState and keeps isLoading and errorMessage
 * as they were.
 */
package app.content.refresh

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

/** Loads the content and stores a copy of it in the screen state. */
class ContentRefreshCoroutine(private val host: BringFriendViewModel) {
    suspend operator fun invoke() {
        val repository = host.repository
        val result = repository.executeSafely({ repository.contentApi.getReferralRules() }, { it?.data?.let(ContentKt::toContent) }, null) as ResultWrapper<*>
        val state = host.mutableState
        // Retries the compare-and-set until no other writer has changed the state between the read
        // and the write.
        do {
            val current = state.value
            val previous = current as BringFriendState
            val data = result.data as Content?
            val cleanedContent = if (data != null) data.copy(bodyList = data.bodyList) else null
        } while (!state.compareAndSet(current, BringFriendState(previous.isLoading, previous.errorMessage, cleanedContent)))
    }
}
