/*
 * Converts label DTOs into LabelX objects, with a null text color, background color or title each
 * becoming "".
 */
package ru.teltaro.android.data.remote.dto.product;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.product.LabelX;

public final class LabelDtoXKt {
    private static final LabelX toLabelX(LabelXDto labelXDto) {
        String textColor = labelXDto.getTextColor();
        if (textColor == null) {
            textColor = "";
        }
        String backgroundColor = labelXDto.getBackgroundColor();
        if (backgroundColor == null) {
            backgroundColor = "";
        }
        String title = labelXDto.getTitle();
        return new LabelX(textColor, backgroundColor, title != null ? title : "");
    }

    /**
     * The list must not be null, because it is iterated directly. Both callers in this package
     * check for null before calling, and each element maps to exactly one LabelX in the same
     * order.
     */
    public static final List<LabelX> toLabelsX(List<LabelXDto> list) {
        ArrayList<LabelX> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<LabelXDto> iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toLabelX(iterator.next()));
        }
        return arrayList;
    }
}
