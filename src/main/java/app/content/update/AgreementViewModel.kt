/*
 * Holds the agreement screen's state in a mutable flow that starts as not loading, with an empty
 * error and no content. The view model passes itself to the update coroutine launched at
 * construction.
 */
package app.content.update

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** Loads the user agreement once, on creation. */
class AgreementViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    val mutableState = MutableStateFlow<BaseState>(AgreementState(false, "", null))
    /**
     * This is a read-only view of mutableState, so a screen can collect it but cannot set it;
     * getState returns this view.
     */
    private val stateFlow = mutableState.asStateFlow()

    init {
        launch(dispatchProvider) { ContentUpdateCoroutine(this@AgreementViewModel)() }
    }

    override fun getState(): StateFlow<BaseState> = stateFlow
}
