/*
 * Hands the avatar Uri to the repository to upload as the user photo.
 */
package app.profile

import android.net.Uri

suspend fun EditProfileViewModel.uploadAvatar(avatarUri: Uri) {
    repository.uploadUserPhoto(avatarUri)
}
