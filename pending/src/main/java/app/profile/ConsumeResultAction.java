package app.profile;

import app.fonts.FontCompatBase;

/**
 * Handled by passing the current state's result to the callback.
 */
public final class ConsumeResultAction extends FontCompatBase {
    public final EditProfilePhotoAction callback;

    public ConsumeResultAction(EditProfilePhotoAction callback) {
        super(0);
        this.callback = callback;
    }
}
