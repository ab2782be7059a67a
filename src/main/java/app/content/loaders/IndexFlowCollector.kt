/*
 * Feeds each countStateReader value to an ArticleDetailsStateUpdater created with 3, suspending
 * while collecting.
 */
package app.content.loaders

/**
 * Подписывается на поток [ArticleDetailsViewModel.indexFlowWrapper].
 */
suspend fun collectIndexFlow(viewModel: ArticleDetailsViewModel) {
    viewModel.countStateReader.collect(
        ArticleDetailsStateUpdater(viewModel, 3)
    )
}
