package app.articles

import network.executeSafely
import ru.teltaro.android.data.repository_impl.OutletFetchLambda
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

/**
 * Outlet may be null and is passed on unchanged.
 */
suspend fun ArticlesViewModel.rangeFetch(from: Int, to: Int, outlet: Int?) =
    executeSafely(
        OutletFetchLambda(repository, from, to, outlet, null),
        ResponseDtoMapper(15),
        null
    )
