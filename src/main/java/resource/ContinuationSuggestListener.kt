package resource

import app.network.base.ErrorResult
import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import kotlinx.coroutines.CancellableContinuation
import ru.teltaro.android.domen.model.ItemPlace

/**
 * Resumes a place search with the map search's suggestions as places: the title is the name, the
 * subtitle the region, and the first tag (street, house, metro) the kind of place.
 */
class ContinuationSuggestListener(
    private val continuation: CancellableContinuation<ResultWrapper<List<ItemPlace>>>,
) : SuggestSession.SuggestListener {

    override fun onResponse(response: SuggestResponse) {
        if (!continuation.isActive) return
        val places = response.items.map { item ->
            ItemPlace(
                address = item.displayText,
                name = item.title,
                region = item.subtitle,
                center = item.center,
                tag = ItemPlace.SuggestTag.getByValue(item.tags.firstOrNull()),
            )
        }
        continuation.resumeWith(Result.success(SuccessResult(places)))
    }

    override fun onError(error: com.yandex.runtime.Error) {
        if (!continuation.isActive) return
        continuation.resumeWith(Result.success(ErrorResult(error = "Не удалось найти адрес")))
    }
}
