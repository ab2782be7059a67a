package app.main

/**
 * Collects the repository's quaternary state into the view model.
 */
internal suspend fun quaternaryStateJob(viewModel: MainViewModel) {
    // Index 3 differs from every other state job's index; suspends until the flow ends.
    return viewModel.repository.quaternaryStateFlow.collect(ViewModelFlowCollector(viewModel, 3))
}
