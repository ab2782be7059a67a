/*
 * Stateless action that EditProfileViewModel answers by nulling two ProfileUiState fields through
 * copy.
 */
package app.profile;

import android.support.v4.media.session.ScreenAction;

public final class ClearErrorAction extends ScreenAction {
    public static final ClearErrorAction instance = new ClearErrorAction();

    public ClearErrorAction() {
    }
}
