/*
 * Wraps one FilterItem.Multi, which the constructor null-checks before storing it in the public
 * field.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.filter.FilterItem;

public final class FilterSelected extends com.bumptech.glide.c_2 {
    public final FilterItem.Multi filter;

    public FilterSelected(FilterItem.Multi filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        this.filter = filter;
    }
}
