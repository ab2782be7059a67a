/*
 * Carries an edited profile and a three-argument callback. EditProfileViewModel checks the profile
 * against the current state and reports, through the callback, whether it changed, whether the
 * email is valid and whether the birthday is valid.
 */
package app.profile;

import kotlin.jvm.functions.Function3;

import android.support.v4.media.session.ScreenAction;


import ru.teltaro.android.domen.request.PatchUserProfileData;

public final class SaveProfileAction extends ScreenAction {
    public final PatchUserProfileData profile;
    public final Function3 callback;

    public SaveProfileAction(PatchUserProfileData profile, Function3 callback) {
        this.profile = profile;
        this.callback = callback;
    }
}
