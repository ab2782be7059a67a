package app.profile2

import ru.teltaro.android.domen.model.UserProfile
import ru.teltaro.android.domen.request.PatchUserProfileData

/**
 * Sends the entered name to the profile and marks it as saved when the
 * returned profile has a name.
 */
internal suspend fun ProfileNameUpdater(
  viewModel: InputNameViewModel,
  newName: String,
) {
  // Blank input returns before the loading flag is set, so the state never changes for it.
  if (newName.isBlank()) {
    return
  }
  val state = viewModel.state
  val repository = viewModel.repository
  // Compare-and-set loop so that concurrent state updates are not lost.
  while (true) {
    val current = state.value
    val next = InputNameUiState.`copy$default`(current as InputNameUiState, true, false, 4)
    if (state.compareAndSet(current, next)) break
  }
  val data = PatchUserProfileData(firstName = newName)
  val result = repository.updateUserProfile(data)
  val name = (result.data as UserProfile?)?.name
  while (true) {
    val current = state.value
    // Saved is true only when the returned profile has a non-empty name; a null result clears
    // loading without marking saved.
    val next = InputNameUiState.`copy$default`(current as InputNameUiState, false, !name.isNullOrEmpty(), 0)
    if (state.compareAndSet(current, next)) break
  }
}
