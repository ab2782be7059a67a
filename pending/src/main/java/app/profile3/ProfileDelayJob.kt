/*
 * Sends each value of the repository deduplicator flow to the kind 0 profile update.
 */
package app.profile3

suspend fun ProfileDelayJob(viewModel: AuthViewModel) {
    viewModel.authRepository.deduplicator.flow.collect(ProfileUpdateAction(viewModel, 0))
}
