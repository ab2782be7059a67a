package app.main

/**
 * Collects the repository's primary state into the view model.
 */
internal suspend fun primaryStateJob(viewModel: MainViewModel) {
    // Index 0 differs from every other state job's index; suspends until the flow ends.
    return viewModel.repository.primaryStateFlow.collect(ViewModelFlowCollector(viewModel, 0))
}
