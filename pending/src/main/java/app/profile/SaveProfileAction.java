package app.profile;

import kotlin.jvm.functions.Function3;

import app.fonts.FontCompatBase;


import ru.teltaro.android.domen.request.PatchUserProfileData;

/**
 * Asks for validation of profile. The callback receives the changed, email and birthday flags.
 */
public final class SaveProfileAction extends FontCompatBase {
    public final PatchUserProfileData profile;
    public final Function3 callback;

    public SaveProfileAction(PatchUserProfileData profile, Function3 callback) {
        super(0);
        this.profile = profile;
        this.callback = callback;
    }
}
