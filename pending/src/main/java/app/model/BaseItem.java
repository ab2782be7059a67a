/*
 * Abstract base for named items: the name is required and the enabled flag is fixed at
 * construction, while id and callbackKind stay mutable; toString returns just the name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItem {

    public final String name;

    public final boolean enabled;

    /**
     * Starts at -1 until a value is assigned.
     */
    public long id;

    public ItemCallbackKind callbackKind;

    public BaseItem(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
        id = -1L;
    }

    public abstract long getId();

    @Override
    public final String toString() {
        return name;
    }
}
