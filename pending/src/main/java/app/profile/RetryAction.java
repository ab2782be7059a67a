package app.profile;

import app.fonts.FontCompatBase;

/**
 * This shared instance is handled by starting a profile refresh.
 */
public final class RetryAction extends FontCompatBase {
    public static final RetryAction instance = new RetryAction();

    public RetryAction() {
        super(0);
    }
}
