/*
 * Converts description section DTOs into DescriptionSection objects, with a null content or header
 * each becoming "".
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.product.DescriptionSection;

public final class DescriptionSectionDtoKt {

    public static final DescriptionSection toDescriptionSection(DescriptionSectionDto descriptionSectionDto) {
        String content = descriptionSectionDto.getContent();
        if (content == null) {
            content = "";
        }
        String header = descriptionSectionDto.getHeader();
        // Content is the first argument and header the second.
        return new DescriptionSection(content, header != null ? header : "");
    }

    /**
     * The list must not be null, because it is iterated without a check. ProductsDtoKt.toProduct
     * only calls this with a non-null list. Output order matches input order.
     */
    public static final List<DescriptionSection> toDescriptionSections(List<DescriptionSectionDto> list) {
        ArrayList<DescriptionSection> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DescriptionSectionDto> iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toDescriptionSection(iterator.next()));
        }
        return arrayList;
    }
}
