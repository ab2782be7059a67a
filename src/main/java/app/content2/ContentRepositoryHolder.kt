package app.content2

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** View model of the public offer page: loads the offer once, on creation. */
class ContentRepositoryHolder(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    val state = MutableStateFlow<ContentState>(ContentState(false, "", null))

    init {
        launch(dispatchProvider) { ContentLoader(this@ContentRepositoryHolder)(this) }
    }

    override fun getState(): StateFlow<BaseState> = state
}
