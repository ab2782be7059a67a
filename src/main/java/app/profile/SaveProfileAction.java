package app.profile;

import kotlin.jvm.functions.Function3;

import android.support.v4.media.session.a_2;


import ru.teltaro.android.domen.request.PatchUserProfileData;

/**
 * Asks for validation of profile. The callback receives the changed, email and birthday flags.
 */
public final class SaveProfileAction extends a_2 {
    public final PatchUserProfileData profile;
    public final Function3 callback;

    public SaveProfileAction(PatchUserProfileData profile, Function3 callback) {
        this.profile = profile;
        this.callback = callback;
    }
}
