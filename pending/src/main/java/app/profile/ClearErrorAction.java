package app.profile;

import app.fonts.FontCompatBase;

/**
 * This shared instance is handled by rewriting the state through ProfileUiState.copy.
 */
public final class ClearErrorAction extends FontCompatBase {
    public static final ClearErrorAction instance = new ClearErrorAction();

    public ClearErrorAction() {
        super(0);
    }
}
