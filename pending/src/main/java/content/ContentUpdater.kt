package content

import app.network.base.ResultWrapper
import app.network.base.executeSafely
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper
import ru.teltaro.android.domen.model.content.Content

suspend fun MakeOrderInfoViewModel.updateContent(){
    val contentResult: ResultWrapper<Content?>
    executeSafely(
        remote = RepositoryLoader(10, null, session),
        mapper = ResponseDomainMapper(1),
        null
    ).also {
        contentResult = it
    }
    // update retries the copy if the state changed concurrently; only content is replaced, other
    // fields carry over.
    stateFlow.update {old->
        old.copy(content = contentResult.value)
    }
}
