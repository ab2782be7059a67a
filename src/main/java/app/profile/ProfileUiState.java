package app.profile;

import android.net.Uri;

import java.util.Objects;

import app.presentation.flow.BaseState;
import ru.teltaro.android.domen.model.UserProfile;

/**
 * The profile form's state: an error text, the signed-in user's profile, the user's photo, and
 * whether the form's fields are to be filled from the profile (only a newly loaded profile asks
 * for that, so a later state never overwrites what the user typed).
 */
public final class ProfileUiState extends BaseState {
    public final String error;
    public final UserProfile profile;
    public final Uri photoUri;
    public final boolean fillFields;

    public ProfileUiState(String error, UserProfile profile, Uri photoUri, boolean fillFields) {
        this.error = error;
        this.profile = profile;
        this.photoUri = photoUri;
        this.fillFields = fillFields;
    }

    /**
     * The state once the form has been filled: mask bit 1 keeps the error, 2 the profile, 4 the
     * photo (otherwise the given values); it no longer asks to fill the fields.
     */
    public static ProfileUiState copy(ProfileUiState state, UserProfile profile, Uri photoUri, int mask) {
        return new ProfileUiState(state.error, (mask & 2) != 0 ? state.profile : profile, (mask & 4) != 0 ? state.photoUri : photoUri, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState state = (ProfileUiState) other;
        return Objects.equals(this.error, state.error) && Objects.equals(this.profile, state.profile) && Objects.equals(this.photoUri, state.photoUri) && this.fillFields == state.fillFields;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.error, this.profile, this.photoUri, this.fillFields);
    }
}
