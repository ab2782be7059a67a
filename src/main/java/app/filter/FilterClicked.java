/*
 * Wraps one FilterItem, which the constructor null-checks through Kotlin Intrinsics before storing
 * it in the public field.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.filter.FilterItem;

public final class FilterClicked extends com.bumptech.glide.c_2 {
    public final FilterItem filter;

    public FilterClicked(FilterItem filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        this.filter = filter;
    }
}
