/*
 * Fetches the articles from `from` to `to`, optionally for an outlet. When the response carries
 * data, it is turned into a paginated list.
 */
package app.articles

import app.network.base.BaseKoinComponent
import ru.teltaro.android.data.remote.dto.article.ArticleDtoKt

suspend fun ArticlesViewModel.rangeFetch(from: Int, to: Int, outlet: Int?) =
    BaseKoinComponent.executeSafely(
        { ru.teltaro.android.data.repository_impl.OutletFetchLambda(repository, from, to, outlet)() },
        { it?.data?.let { dto -> ArticleDtoKt.toPaginatedList(dto) } },
        null
    )
