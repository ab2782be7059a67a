/*
 * Collects the user photo flow into a type 1 ProfileLoadLambda; it never returns normally.
 */
package app.profile

suspend fun EditProfileViewModel.loadSettings(): Nothing = repository.userPhotoFlowWrapper.collect(
    ProfileLoadLambda(
        viewModel = this,
        type = 1,
    )
)
