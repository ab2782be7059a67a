/*
 * Typed lookups into a map of applied filters keyed by FilterAlias. Each getter casts the stored
 * item to the expected FilterItem subtype. getMultiSlugs goes one step further and pulls out an
 * identifier for each selected multi-choice option.
 */
package ru.teltaro.android.domen.model.filter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppliedFiltersKt {
    /**
     * Returns null when the alias is absent. A stored item of another FilterItem subtype under
     * that alias makes the cast throw ClassCastException.
     */
    public static final FilterItem.Bool getBool(Map<FilterAlias, ? extends FilterItem> map, FilterAlias filterAlias) {
        return (FilterItem.Bool) map.get(filterAlias);
    }

    public static final FilterItem.Multi getMulti(Map<FilterAlias, ? extends FilterItem> map, FilterAlias filterAlias) {
        return (FilterItem.Multi) map.get(filterAlias);
    }

    /**
     * Returns null when the alias is absent, has no applied values or has no item list. Otherwise
     * it returns one string per item, in order: two items, one with a slug and one without, yield
     * that slug and the other item's id.
     */
    public static final List<String> getMultiSlugs(Map<FilterAlias, ? extends FilterItem> map, FilterAlias filterAlias) {
        Value.Multi appliedValues;
        FilterItem.Multi multi = getMulti(map, filterAlias);
        if (multi == null || (appliedValues = multi.getAppliedValues()) == null) {
            return null;
        }
        Iterable multiItems = appliedValues.getMultiItems();
        if (multiItems == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(multiItems, 10));
        Iterator<MultiItem> iterator = ((Iterable<MultiItem>) multiItems).iterator();
        while (iterator.hasNext()) {
            MultiItem item = iterator.next();
            // Items without a slug are identified by their id
            String slug = item.getSlug();
            if (slug == null) {
                slug = item.getId();
            }
            arrayList.add(slug);
        }
        return arrayList;
    }

    /**
     * Same contract as getBool, for range filters.
     */
    public static final FilterItem.Range getRange(Map<FilterAlias, ? extends FilterItem> map, FilterAlias filterAlias) {
        return (FilterItem.Range) map.get(filterAlias);
    }
}
