/*
 * Collects the repository's recent search flow wrapper into a CategoryStateUpdater tagged with
 * index 1.
 */
package app.renvovia

class LaunchSecondJobCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        viewModel.repository.recentSearchFlowWrapper.collect(CategoryStateUpdater(viewModel, 1))
    }
}
