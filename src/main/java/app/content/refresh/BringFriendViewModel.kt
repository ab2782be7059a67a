/*
 * Keeps the bring-a-friend page's state in one flow that starts as not loading, with an empty
 * error and no rules; the view model passes itself to the refresh coroutine started at
 * construction.
 */
package app.content.refresh

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** Loads the referral rules for the bring-a-friend page once, on creation. */
class BringFriendViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    /**
     * Typed as BaseState rather than BringFriendState, so any BaseState can be set on it.
     */
    val mutableState = MutableStateFlow<BaseState>(BringFriendState(false, "", null))

    init {
        launch(dispatchProvider) { ContentRefreshCoroutine(this@BringFriendViewModel)() }
    }

    override fun getState(): StateFlow<BaseState> = mutableState
}
