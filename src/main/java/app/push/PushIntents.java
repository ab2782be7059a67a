/*
 * Decides at most once per Intent whether it was opened from a push, marking it consumed on a yes.
 * The flag, extra and message-id checks run in a fixed order, and the first one that is satisfied
 * makes the call succeed.
 */
package app.push;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;


import java.util.List;


public abstract class PushIntents {
    public static final String EXTRA_PUSH_NOTIFICATION_OPEN = "ru.teltaro.android.extra.PUSH_NOTIFICATION_OPEN";
    public static final String EXTRA_PUSH_NOTIFICATION_OPEN_CONSUMED = "ru.teltaro.android.extra.PUSH_NOTIFICATION_OPEN_CONSUMED";
    private static final String PUSH_OPEN_EXTRA = "polza_push_open";
    public static final List messageIdKeys = CollectionsKt.listOf(new String[]{"google.message_id", "message_id"});

    public static boolean consumePushOpen(Intent intent) {
        boolean z = false;
        // Returns false for a null intent, one already marked consumed, or one carrying flag bit
        // 1048576.
        if (intent != null && !intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION_OPEN_CONSUMED, false) && (intent.getFlags() & 1048576) == 0) {
            // A push open is accepted when the explicit open extra is true, when the push open
            // string extra equals "1", or when any message id key is present. For example, an
            // intent with only "google.message_id" passes through the key scan.
            if (!intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION_OPEN, false)) {
                boolean z6 = false;
                if (!Intrinsics.areEqual(intent.getStringExtra(PUSH_OPEN_EXTRA), "1")) {
                    List list = messageIdKeys;
                    // An empty key list means no push can be detected. With the two listed keys
                    // this return does not happen.
                    if (list != null && list.isEmpty()) {
                        return false;
                    }
                    for (Object obj : list) {
                        if (intent.hasExtra((String) obj)) {
                            z6 = true;
                            break;
                        }
                    }
                    if (!z6) {
                        return false;
                    }
                }
            }
            // Clearing the open extra and setting the consumed flag make a second call on the same
            // intent return false at the first check.
            intent.removeExtra(EXTRA_PUSH_NOTIFICATION_OPEN);
            intent.putExtra(EXTRA_PUSH_NOTIFICATION_OPEN_CONSUMED, true);
            z = true;
        }
        return z;
    }
}
