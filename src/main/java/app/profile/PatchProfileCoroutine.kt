/*
 * Sends a profile update only if the patch differs from the current profile and doesn't blank a
 * first name that is set. It calls onDone whether or not an update was sent.
 */
package app.profile

import ru.teltaro.android.domen.model.UserProfileKt
import ru.teltaro.android.domen.request.PatchUserProfileData

suspend fun EditProfileViewModel.patchProfile(
    patchData: PatchUserProfileData,
    onDone: () -> Unit,
) {
    val currentData = UserProfileKt.toPatchUserProfileData((state.value as ProfileUiState).profile)
    val isNameEmpty = (!currentData.firstName.isNullOrBlank() && patchData.firstName.isNullOrBlank())
    if (patchData != currentData && !isNameEmpty) repository.updateUserProfile(patchData)
    onDone()
}
