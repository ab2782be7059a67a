package app.profile;

import android.support.v4.media.session.a_2;

/**
 * This shared instance is handled by rewriting the state through ProfileUiState.copy.
 */
public final class ClearErrorAction extends a_2 {
    public static final ClearErrorAction instance = new ClearErrorAction();

    public ClearErrorAction() {
    }
}
