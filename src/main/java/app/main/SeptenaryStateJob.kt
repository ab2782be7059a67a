package app.main

/**
 * Collects the state provider's septenary state into the view model.
 */
internal suspend fun septenaryStateJob(viewModel: MainViewModel) {
    // Reads the state provider, not the repository; index 6 is unique among jobs.
    return viewModel.stateProvider.septenaryStateFlow.collect(ViewModelFlowCollector(viewModel, 6))
}
