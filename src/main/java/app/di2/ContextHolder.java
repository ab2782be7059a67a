/*
 * Wraps one Android Context so definitions can resolve it by type.
 */
package app.di2;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
