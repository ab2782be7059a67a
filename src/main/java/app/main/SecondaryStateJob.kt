package app.main

/**
 * Collects the repository's secondary state into the view model.
 */
internal suspend fun secondaryStateJob(viewModel: MainViewModel) {
    // Index 1 differs from every other state job's index; suspends until the flow ends.
    return viewModel.repository.secondaryStateFlow.collect(ViewModelFlowCollector(viewModel, 1))
}
