/*
 * Carries a profile and a listener that EditProfileViewModel passes unchanged to patchProfile in a
 * new coroutine, without validating them first.
 */
package app.profile;

import kotlin.jvm.functions.Function0;

import android.support.v4.media.session.ScreenAction;


import ru.teltaro.android.domen.request.PatchUserProfileData;

public final class SubmitProfileAction extends ScreenAction {
    public final PatchUserProfileData profile;
    public final Function0 listener;

    public SubmitProfileAction(PatchUserProfileData profile, Function0 listener) {
        this.profile = profile;
        this.listener = listener;
    }
}
