package app.profile

/**
 * Suspends until the flow completes, passing each value to ProfileLoadLambda with type 0.
 */
private suspend fun EditProfileViewModel.loadProfile() = repository.userProfileFlowWrapper.collect(
    ProfileLoadLambda(
        viewModel = this,
        type = 0,
    )
)
