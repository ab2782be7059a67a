package app.profile;

import kotlin.jvm.functions.Function0;

import app.fonts.FontCompatBase;


import ru.teltaro.android.domen.request.PatchUserProfileData;

/**
 * Carries the profile to patch and a listener, which are handed to the patch coroutine.
 */
public final class SubmitProfileAction extends FontCompatBase {
    public final PatchUserProfileData profile;
    public final Function0 listener;

    public SubmitProfileAction(PatchUserProfileData profile, Function0 listener) {
        super(0);
        this.profile = profile;
        this.listener = listener;
    }
}
