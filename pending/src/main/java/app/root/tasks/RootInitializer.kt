package app.root.tasks

import app.common.AppStates

/**
 * Collects the shared state flow into a [RootStateListener].
 */
internal class RootInitializer(
    private val viewModel: RootViewModel,
) {

    suspend fun run() {
        // Suspends until the flow completes or the caller is cancelled.
        AppStates.readOnlyState.collect(RootStateListener(viewModel, 0))
    }
}
