/*
 * Forwards each user profile value from the repository flow to an updater created with 1.
 */
package app.content.loaders

/**
 * Подписывается на поток репозитория `userProfileFlowWrapper`.
 */
suspend fun collectSecondaryFlow(viewModel: ArticleDetailsViewModel) {
    viewModel.repository.userProfileFlowWrapper.flow.collect(
        ArticleDetailsStateUpdater(viewModel, 1)
    )
}
