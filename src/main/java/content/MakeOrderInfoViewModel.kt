/*
 * Starts one content update in the view model's scope as soon as the view model is built, and
 * serves stateFlow as its screen state.
 */
package content

import app.content2.ContentState
import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** Loads the how-to-order page once, on creation. */
class MakeOrderInfoViewModel(val session: CatalogRepositoryImpl) : TracedViewModel(0) {
    val stateFlow = MutableStateFlow(ContentState(false, "", null))

    init {
        launch(dispatchProvider) { updateContent() }
    }

    /**
     * The mutable flow is handed out as a read-only StateFlow, so callers of getState cannot set
     * its value.
     */
    override fun getState(): StateFlow<BaseState> = stateFlow
}
