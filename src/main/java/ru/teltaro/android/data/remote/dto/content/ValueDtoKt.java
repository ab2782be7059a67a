/*
 * Flattens a content value DTO into the domain Value, replacing each of its eight string fields
 * with an empty string when the field is missing.
 */
package ru.teltaro.android.data.remote.dto.content;

import ru.teltaro.android.domen.model.content.Value;

import kotlin.jvm.internal.Intrinsics;

public final class ValueDtoKt {
    public static final Value toValue(ValueDto valueDto) {
        String url;
        Intrinsics.checkNotNullParameter(valueDto, "<this>");
        String headingText = valueDto.getHeadingText();
        // This empty string doubles as the image URL default; it is overwritten only when the
        // image and its URL are both present.
        String str = "";
        if (headingText == null) {
            headingText = "";
        }
        String size = valueDto.getSize();
        if (size == null) {
            size = "";
        }
        String text = valueDto.getText();
        if (text == null) {
            text = "";
        }
        ImageDto image = valueDto.getImage();
        if (image != null) {
            url = image.getUrl();
        } else {
            url = null;
        }
        if (url != null) {
            str = url;
        }
        String caption = valueDto.getCaption();
        if (caption == null) {
            caption = "";
        }
        String attribution = valueDto.getAttribution();
        if (attribution == null) {
            attribution = "";
        }
        String title = valueDto.getTitle();
        if (title == null) {
            title = "";
        }
        // This link URL, read straight from the DTO, is separate from the image URL above. Both go
        // into the Value, with the image URL fourth and the link URL last.
        String url2 = valueDto.getUrl();
        return new Value(headingText, size, text, str, caption, attribution, title, url2 == null ? "" : url2);
    }
}
