/*
 * Event object carrying the list of available filters and the applied filters keyed by
 * FilterAlias.
 */
package app.filter;

import java.util.List;
import java.util.Map;

public final class FilterStateHolder extends com.bumptech.glide.c_2 {
    public final List<ru.teltaro.android.domen.model.filter.FilterItem> availableFilters;
    public final Map<ru.teltaro.android.domen.model.filter.FilterAlias, ru.teltaro.android.domen.model.filter.FilterItem> appliedFilters;

    public FilterStateHolder(final List availableFilters, final Map appliedFiltersOld) {
        super();
        this.availableFilters = availableFilters;
        this.appliedFilters = appliedFiltersOld;
    }
}
