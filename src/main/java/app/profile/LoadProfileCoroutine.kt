/*
 * Collects the user profile flow into a type 0 ProfileLoadLambda; it never returns normally.
 */
package app.profile

suspend fun EditProfileViewModel.loadProfile(): Nothing = repository.userProfileFlowWrapper.collect(
    ProfileLoadLambda(
        viewModel = this,
        type = 0,
    )
)
