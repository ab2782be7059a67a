package app.productactions;

import android.support.v4.media.session.a_2;

/**
 * Stateless shared action; handleAction resets showSignInDialog to false on receipt.
 */
public final class DismissDialogs extends a_2 {
    public static final DismissDialogs INSTANCE = new DismissDialogs();
}
