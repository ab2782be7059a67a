/*
 * Maps remote content body DTOs into domain Body objects, one per element and in the same order.
 */
package ru.teltaro.android.domen.model.content;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.data.remote.dto.content.ValueDto;
import ru.teltaro.android.data.remote.dto.content.ValueDtoKt;

public final class BodyKt {

    public static final Body toBody(BodyDto bodyDto) {
        String id = bodyDto.getId();
        if (id == null) {
            // A missing id becomes an empty string, so Body never gets a null id.
            id = "";
        }
        // An unknown or missing type string gives a null ContentType rather than an error.
        ContentType contentType = ContentType.Companion.getByValue(bodyDto.getType());
        ValueDto value = bodyDto.getValue();
        // The value is converted only when present; otherwise Body gets null.
        return new Body(id, contentType, value != null ? ValueDtoKt.toValue(value) : null);
    }

    public static final List<Body> toBodyList(List<BodyDto> list) {
        // The result is pre-sized to the input's size, since a List is a Collection.
        List<Body> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<BodyDto> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toBody(it.next()));
        }
        return arrayList;
    }
}
