/*
 * Holds a FilterItem.Multi together with a MultiItem; the constructor null-checks both through
 * Kotlin Intrinsics before storing them, so neither public field is null after construction.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.MultiItem;

public final class FilterOptionSelected extends com.bumptech.glide.c_2 {
    public final FilterItem.Multi filterItem;
    public final MultiItem filterOption;

    public FilterOptionSelected(FilterItem.Multi filterItem, MultiItem filterOption) {
        Intrinsics.checkNotNullParameter(filterItem, "filterItem");
        Intrinsics.checkNotNullParameter(filterOption, "filterOption");

        this.filterItem = filterItem;
        this.filterOption = filterOption;
    }
}
