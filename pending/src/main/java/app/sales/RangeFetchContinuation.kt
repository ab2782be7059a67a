package app.sales

import app.articles.ArticlesViewModel
import network.executeSafely
import ru.teltaro.android.data.repository_impl.OutletFetchLambda
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

suspend fun SalesViewModel.rangeFetch(from: Int, to: Int, companyRef: ArrayList<Any>) =
    repository.loadRecentDefault(from, to, companyRef)

/**
 * Outlet may be null and is passed on unchanged.
 */
suspend fun ArticlesViewModel.rangeFetch(from: Int, to: Int, outlet: Int?) =
    executeSafely(
        OutletFetchLambda(repository, from, to, outlet, null),
        ResponseDtoMapper(15),
        null
    )
