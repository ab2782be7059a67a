package app.content.loaders

import kotlinx.coroutines.flow.map

/**
 * Подписывается на поток [ArticleDetailsViewModel.contentSource].
 * Каждое обновление обрабатывается через [ArticleDetailsStateUpdater].
 */
suspend fun collectPrimaryFlow(viewModel: ArticleDetailsViewModel) {
    // collect suspends until the flow completes or the coroutine is cancelled; index 0 tags
    // updates from this source.
    viewModel.contentSource.products.map { (it as Triple<*, *, *>).first }.collect(
        ArticleDetailsStateUpdater(viewModel, 0)
    )
}
