/*
 * Converts attribute DTOs into domain Attribute objects, each with a name, a slug, one display
 * string and a list of values. The display string is the DTO's own value when that is present.
 * Otherwise it is built by joining the text of the DTO's value entries. The value list is built in
 * a separate pass that keeps only non-blank entries. toAttributes maps a whole list and is used by
 * ProductsDtoKt.toProduct.
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.AttributeValue;

public final class AttributeDtoKt {

    /**
     * Example: with value null and values "red", null and "blue", the display string is "red,
     * blue" and the list holds two AttributeValue entries. The join only drops null entries, while
     * the list also drops blank ones, so a blank value can appear in the text but not in the list.
     */
    public static final Attribute toAttribute(AttributeDto attributeDto) {
        String str;
        String name = attributeDto.getName();
        if (name == null) {
            name = "";
        }
        String slug = attributeDto.getSlug();
        if (slug == null) {
            slug = "";
        }
        String value = attributeDto.getValue();
        Iterable emptyList = CollectionsKt.emptyList();
        if (value == null) {
            Iterable values = attributeDto.getValues();
            Iterable iterable = values == null ? emptyList : values;
            ArrayList<String> arrayList = new ArrayList<>();
            for (AttributeValueDto attributeValueDto : (Iterable<AttributeValueDto>) iterable) {
                String value2 = attributeValueDto.getValue();
                if (value2 != null) {
                    arrayList.add(value2);
                }
            }
            // A limit of -1 means the join is never truncated, so the "..." marker is never
            // appended; no prefix or postfix is added.
            str = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        } else {
            // A non-null value is used as is, even when it is empty, and the values are then not
            // joined.
            str = value;
        }
        // Values are read again here, so the value list does not depend on which branch produced
        // the display string.
        Iterable values2 = attributeDto.getValues();
        Iterable iterable2 = values2 != null ? values2 : emptyList;
        ArrayList<AttributeValue> arrayList2 = new ArrayList<>();
        for (AttributeValueDto attributeValueDto2 : (Iterable<AttributeValueDto>) iterable2) {
            String value3 = attributeValueDto2.getValue();
            AttributeValue attributeValue = null;
            // Blank values are skipped, blank slugs become null
            if (value3 != null && !StringsKt.isBlank(value3)) {
                String valueSlug = attributeValueDto2.getValueSlug();
                String nonBlankSlug = valueSlug != null && !StringsKt.isBlank(valueSlug) ? valueSlug : null;
                attributeValue = new AttributeValue(value3, nonBlankSlug);
            }
            if (attributeValue != null) {
                arrayList2.add(attributeValue);
            }
        }
        return new Attribute(name, slug, str, arrayList2);
    }

    /**
     * A null list yields CollectionsKt.emptyList(). Elements must be non-null, since toAttribute dereferences each
     * one.
     */
    public static final List<Attribute> toAttributes(List<AttributeDto> list) {
        ArrayList<Attribute> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<AttributeDto> iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(toAttribute(iterator.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            return CollectionsKt.emptyList();
        }
        return arrayList;
    }
}
