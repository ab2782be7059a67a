/*
 * Position policy whose isAllowed admits position 0 only when allowAll is set and admits every
 * other position in all cases; the Context goes to the PositionPolicy constructor.
 */
package app.filter;

import android.content.Context;

import app.widget.PositionPolicy;

public final class PositionLockingLayoutManager extends PositionPolicy {
    public final boolean allowAll;

    public PositionLockingLayoutManager(final Context context, final boolean allowAll) {
        super(context);
        this.allowAll = allowAll;
    }

    @Override
    public boolean isAllowed(final int position) {
        // позиция 0 допускается только при allowAll, остальные всегда
        return this.allowAll || position != 0;
    }
}
