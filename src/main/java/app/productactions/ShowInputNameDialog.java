package app.productactions;

import android.support.v4.media.session.a_2;

/**
 * Stateless action, so one shared INSTANCE serves every dispatch; handleAction matches it by type.
 */
public final class ShowInputNameDialog extends a_2 {
    public static final ShowInputNameDialog INSTANCE = new ShowInputNameDialog();
}
