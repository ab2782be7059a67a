package app.profile;

import android.support.v4.media.session.a_2;

/**
 * This shared instance is handled by starting a profile refresh.
 */
public final class RetryAction extends a_2 {
    public static final RetryAction instance = new RetryAction();

    public RetryAction() {
    }
}
