package app.profile;

import android.net.Uri;

import app.fonts.FontCompatBase;

/**
 * Carries the picked uri and is handled by starting an avatar upload.
 */
public final class PickAvatarAction extends FontCompatBase {
    public final Uri uri;

    public PickAvatarAction(Uri uri) {
        super(0);
        this.uri = uri;
    }
}
