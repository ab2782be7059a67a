/*
 * Carries a callback that EditProfileViewModel invokes with the current state's photoUri.
 */
package app.profile;

import android.support.v4.media.session.ScreenAction;

public final class ConsumeResultAction extends ScreenAction {
    public final kotlin.jvm.functions.Function1 callback;

    public ConsumeResultAction(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
