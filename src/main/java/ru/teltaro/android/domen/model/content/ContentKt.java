/*
 * Converts a remote ContentDto into a domain Content, turning a null title into an empty string
 * and a null body into an empty list. Each body element is mapped through BodyKt.
 */
package ru.teltaro.android.domen.model.content;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.data.remote.dto.content.ContentDto;

public final class ContentKt {
    public static final Content toContent(ContentDto contentDto) {
        String title = contentDto.getTitle();
        List list = null;
        if (title == null) {
            title = "";
        }
        List<BodyDto> body = contentDto.getBody();
        if (body != null) {
            list = BodyKt.toBodyList(body);
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new Content(title, list);
    }
}
