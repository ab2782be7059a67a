/*
 * Converts FAQ category DTOs to domain categories, tolerating both a null list and null elements.
 */
package ru.teltaro.android.data.remote.dto.content;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.content.FaqCategory;

public final class FaqCategoriesDtoKt {
    /**
     * Unlike most mappers in this package, this one accepts a null DTO and returns a category with
     * an empty title and description; the third constructor argument is always null.
     */
    private static final FaqCategory toFaqCategory(FaqCategoryDto faqCategoryDto) {
        String str;
        String title;
        if (faqCategoryDto == null || (str = faqCategoryDto.getDescription()) == null) {
            str = "";
        }
        if (faqCategoryDto == null || (title = faqCategoryDto.getTitle()) == null) {
            title = "";
        }
        // The constructor takes the title first and then the description, which is the reverse of
        // the order they are read above.
        return new FaqCategory(title, str, null);
    }

    public static final List<FaqCategory> toFaqCategories(List<FaqCategoryDto> list) {
        List<FaqCategory> list2;
        // A null list yields an empty list. Null elements are not dropped but become blank
        // categories, so the result has exactly as many entries as the input.
        if (list == null) {
            list2 = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(toFaqCategory((FaqCategoryDto) it.next()));
            }
            list2 = arrayList;
        }
        if (list2 == null) {
            return CollectionsKt.emptyList();
        }
        return list2;
    }
}
