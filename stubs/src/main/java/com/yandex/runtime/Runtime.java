// Stand-in for Yandex MapKit's runtime (not served by any registry): just the members the app calls.
package com.yandex.runtime;

import android.app.Application;
import android.content.Context;

public final class Runtime {
    private Runtime() {
    }

    /** True when this process is the app's main one, named as its package. */
    public static boolean isMainProcess(Context context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
