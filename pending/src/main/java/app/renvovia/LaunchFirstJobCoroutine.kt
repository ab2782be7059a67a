/*
 * Collects the repository's user profile flow wrapper into a CategoryStateUpdater tagged with
 * index 0.
 */
package app.renvovia

class LaunchFirstJobCoroutine(private val viewModel: RenvoViaViewModel) {
    suspend fun run() {
        viewModel.repository.userProfileFlowWrapper.collect(CategoryStateUpdater(viewModel, 0))
    }
}
