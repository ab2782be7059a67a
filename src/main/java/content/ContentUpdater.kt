/*
 * Loads the how-to-order content through the session's safe call and stores the result's value in
 * the view model's state, leaving other state fields unchanged.
 */
package content

import app.network.base.ResultWrapper
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.content.Content
import ru.teltaro.android.domen.model.content.ContentKt

suspend fun MakeOrderInfoViewModel.updateContent(){
    val contentResult: ResultWrapper<Content?>
    session.executeSafely(
        { session.contentApi.getHowToOrder() },
        { it?.data?.let(ContentKt::toContent) },
        null
    ).also {
        @Suppress("UNCHECKED_CAST")
        contentResult = it as ResultWrapper<Content?>
    }
    // update reruns the copy if the state changed at the same time.
    stateFlow.update {old->
        old.copy(content = contentResult.value)
    }
}
