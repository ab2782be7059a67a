package app.profile

/**
 * Suspends until the flow completes, passing each value to ProfileLoadLambda with type 1.
 */
private suspend fun EditProfileViewModel.loadSettings() = repository.userPhotoFlowWrapper.collect(
    ProfileLoadLambda(
        viewModel = this,
        type = 1,
    )
)
