/*
 * NavigationHelper event carrying the new filter map, which must be non-null and is stored without
 * copying.
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import java.util.Map;


public final class FiltersChangedEvent extends NavigationHelper {

    public final Map filters;

    public FiltersChangedEvent(Map filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }
}
