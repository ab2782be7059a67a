/*
 * Implements a by handing itself to the given message's n method.
 */
package ui.text;

import com.google.firebase.messaging.j;

public final class RemoteMessageVisitor extends l6.a_2 {

    @Override
    public final void a(j remoteMessage) {
        remoteMessage.n(this);
    }
}
