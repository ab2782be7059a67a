/*
 * Converts SubstanceDto lists into domain Substance lists in the same order, defaulting image,
 * name, type and url to empty strings.
 */
package ru.teltaro.android.data.remote.dto.substance;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.Substance;

public final class SubstancesDtoKt {
    public static final List<Substance> toSubstances(List<SubstanceDto> list) {
        // Sized from the input list; a null element would throw once its first getter is called.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SubstanceDto> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toSubstance(it.next()));
        }
        return arrayList;
    }

    private static final Substance toSubstance(SubstanceDto substanceDto) {
        String image = substanceDto.getImage();
        String imageOrEmpty = image == null ? "" : image;
        String name = substanceDto.getName();
        String nameOrEmpty = name == null ? "" : name;
        // queryParams is passed as the DTO returns it, with no null default and no conversion to a
        // domain type.
        List<QueryParamDto> queryParams = substanceDto.getQueryParams();
        String type = substanceDto.getType();
        String typeOrEmpty = type == null ? "" : type;
        String url = substanceDto.getUrl();
        // The argument order is image, name, queryParams, type, url.
        return new Substance(imageOrEmpty, nameOrEmpty, queryParams, typeOrEmpty, url == null ? "" : url);
    }
}
