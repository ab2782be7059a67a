/*
 * Drops null recent search values, then forwards each remaining one to an updater created with 2.
 */
package app.content.loaders

import kotlinx.coroutines.flow.filterNotNull

/**
 * Подписывается на поток репозитория `recentSearchFlowWrapper`.
 */
suspend fun collectTertiaryFlow(viewModel: ArticleDetailsViewModel) {
    viewModel.repository.recentSearchFlowWrapper.flow.filterNotNull().collect(
        ArticleDetailsStateUpdater(viewModel, 2)
    )
}
