package app.main

/**
 * Collects the repository's senary state into the view model.
 */
internal suspend fun senaryStateJob(viewModel: MainViewModel) {
    // Index 5 differs from every other state job's index; suspends until the flow ends.
    return viewModel.repository.senaryStateFlow.collect(ViewModelFlowCollector(viewModel, 5))
}
