/*
 * Converts a list of item-location DTOs into domain ItemLocation objects, one per element and in
 * the same order.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.ItemLocation;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CitiesDtoKt {

    public static final List<ItemLocation> toItemLocations(final List<ItemLocationDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        final ArrayList<ItemLocation> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ItemLocationDto itemLocation : list) {
            locations.add(CitiesDtoKt.toItemLocation(itemLocation));
        }

        return locations;
    }

    /**
     * Missing location, region and regionFias values become "", and the point count goes through
     * the int unboxing helper. The constructor receives region first, then location, then
     * regionFias and the count.
     */
    private static final ItemLocation toItemLocation(final ItemLocationDto itemLocationDto) {
        ItemLocation itemLocation;

        String s = itemLocationDto.getLocation();

        if (s == null)
            s = "";

        final String location = s;

        String s2 = itemLocationDto.getRegion();

        if (s2 == null)
            s2 = "";

        final String region = s2;

        String s3 = itemLocationDto.getRegionFias();

        if (s3 == null)
            s3 = "";

        final String regionFias = s3;

        final int i = ViewUtils.unboxIntOrZero(itemLocationDto.getTotalPoints());

        itemLocation = new ItemLocation(region, location, regionFias, i);

        return itemLocation;

    }
}
