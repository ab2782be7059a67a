package app.main

/**
 * Collects the repository's tertiary state into the view model.
 */
internal suspend fun tertiaryStateJob(viewModel: MainViewModel) {
    // Index 2 differs from every other state job's index; suspends until the flow ends.
    return viewModel.repository.tertiaryStateFlow.collect(ViewModelFlowCollector(viewModel, 2))
}
