/*
 * Carries the uri that EditProfileViewModel hands to uploadAvatar in a new coroutine.
 */
package app.profile;

import android.net.Uri;

import android.support.v4.media.session.ScreenAction;

public final class PickAvatarAction extends ScreenAction {
    public final Uri uri;

    public PickAvatarAction(Uri uri) {
        this.uri = uri;
    }
}
