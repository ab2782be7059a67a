/*
 * Fetches the FAQ categories, converting them through the DTO mapper inside the repository's
 * executeSafely, and stores them in the view model's state.
 */
package app.stateupdate

import app.network.base.ResultWrapper
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.content.FaqCategoriesDtoKt
import ru.teltaro.android.domen.model.content.FaqCategory

class LoadItemsAction(val viewModel: FaqViewModel) {
    // Loads the list without a query and stores it in the state.
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val result = repository.executeSafely(
            { repository.contentApi.getFaqCategories() },
            { FaqCategoriesDtoKt.toFaqCategories(it?.data?.categories) },
            null
        ) as ResultWrapper<*>
        // Only categories is replaced. Data that is missing or not a list becomes an empty list,
        // and elements that are not FaqCategory are dropped.
        viewModel.state.update {
            it.copy(
                categories = (result.data as? List<*>)?.filterIsInstance<FaqCategory>() ?: emptyList()
            )
        }
    }
}
