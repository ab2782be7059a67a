/*
 * Holds the FAQ screen's state flow and fills it in two steps: LoadItemsAction first, then the
 * question fetch for the first category's title. Each later category choice launches the fetch
 * again with that category's title.
 */
package app.stateupdate

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.domen.model.content.FaqCategory
import stateupdate.FaqState

/** The FAQ: loads the categories and the questions of the first one; a chosen category shows its questions. */
class FaqViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    val state = MutableStateFlow(FaqState(emptyList(), emptyList(), null))

    init {
        launch(dispatchProvider) {
            LoadItemsAction(this@FaqViewModel)()
            // The categories are read only after LoadItemsAction has returned; an empty list
            // passes a null title.
            FaqCategorySelectUpdate(this@FaqViewModel, state.value.categories.firstOrNull()?.title)(this)
        }
    }

    fun showQuestion(category: FaqCategory) {
        launch(dispatchProvider) { FaqCategorySelectUpdate(this@FaqViewModel, category.title)(this) }
    }

    override fun getState(): StateFlow<BaseState> = state
}
