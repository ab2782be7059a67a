/*
 * Fetches the privacy policy, maps its data to Content and writes it into state, keeping the
 * current loading flag and error.
 */
package app.content

import app.network.base.ResultWrapper
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

internal suspend fun ConfidentialityViewModel.syncContent() {
    val result = repository.executeSafely(
        { repository.contentApi.getPrivacyPolicy() },
        { it?.data?.let(ContentKt::toContent) },
        null,
    ) as ResultWrapper<*>
    // Retries when another writer changed the state between the read and the compare-and-set.
    do {
        val oldState = state.value
        val newState = ConfidentialityUiState(oldState.isLoading, oldState.error, result.data as Content?)
    } while (!state.compareAndSet(oldState, newState))
}
