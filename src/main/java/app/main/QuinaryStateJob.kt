package app.main

/**
 * Collects the view model's own quinary state flow.
 */
internal suspend fun quinaryStateJob(viewModel: MainViewModel) {
    // Reads the view model's own flow, not the repository's; index 4 is unique.
    return viewModel.quinaryStateFlow.collect(ViewModelFlowCollector(viewModel, 4))
}
