package app.refresh

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl

object ClearLoadingCoroutine {

    // Marks the state as loading, then follows the repository's flow.
    suspend fun clearLoadingCoroutine(owner: CategoryViewModel, repository: CatalogRepositoryImpl) {
        owner.state.update {
            it.copy(isLoading = true)
        }
        // This call suspends until the flow completes, and each emission resets isLoading to false.
        repository.regionFlowWrapper.collectLatest {
            owner.state.update { st -> st.copy(list = it, isLoading = false) }
        }
    }
}
