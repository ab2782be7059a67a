/*
 * Holds a MultiItem and a boolean checked value; the item is null-checked through Kotlin
 * Intrinsics before it is stored, and the flag needs no check.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.filter.MultiItem;

public final class OptionToggled extends com.bumptech.glide.c_2 {
    public final MultiItem item;
    public final boolean checked;

    public OptionToggled(MultiItem item, boolean checked) {
        Intrinsics.checkNotNullParameter(item, "item");

        this.item = item;
        this.checked = checked;
    }
}
