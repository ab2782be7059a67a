package app.articles

import app.listeners.MailingActionHandler

class CategoryLoader(
    private val viewModel: ArticlesViewModel
) {
    /**
     * Suspends while the source emits; each value goes to MailingActionHandler.
     */
    suspend fun load() {
        viewModel.loader.source.collect(
            MailingActionHandler(21, viewModel)
        )
    }
}
