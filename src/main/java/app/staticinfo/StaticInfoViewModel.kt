package app.staticinfo

import app.presentation.flow.BaseState
import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

/** View model of a static page; the page starts StaticInfoLoadBlock with its slug. */
class StaticInfoViewModel(val repository: CatalogRepositoryImpl) : TracedViewModel(0) {
    val mutableState = MutableStateFlow(StaticInfoState(false, "", null))

    override fun getState(): StateFlow<BaseState> = mutableState
}
