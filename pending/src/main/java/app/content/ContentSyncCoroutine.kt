package app.content

import app.network.base.safeApiCall
import ru.teltaro.android.domen.model.content.Content

private suspend fun ConfidentialityViewModel.syncContent() {
    val result = safeApiCall(
        { repository.fetchContent() },
        { it },
        null,
    )
    // Retry until the copied state is still current, so a concurrent update is not overwritten.
    do {
        val oldState = state.value
        val newState = oldState.copy(content = result.data as Content)
    } while (!state.compareAndSet(oldState, newState))
}
