/*
 * Keeps the privacy policy screen's state in a mutable flow that starts with a false flag, empty
 * text and no content; getState returns that same flow, typed as a read-only StateFlow of
 * BaseState.
 */
package app.content

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** Loads the privacy policy once, on creation. */
class ConfidentialityViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    val state = MutableStateFlow(ConfidentialityUiState(false, "", null))

    init {
        launch(dispatchProvider) { syncContent() }
    }

    override fun getState(): StateFlow<BaseState> = state
}
