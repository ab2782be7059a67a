/*
 * Refreshes by asking the repository to reload the user photo.
 */
package app.profile

suspend fun EditProfileViewModel.refreshProfile() {
    repository.loadUserPhoto()
}
