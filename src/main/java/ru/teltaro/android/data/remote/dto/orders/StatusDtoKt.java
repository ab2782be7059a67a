/*
 * Maps an order status response to the domain Status. Id, text and color are copied in that
 * constructor order, and each missing one is replaced with an empty string, so the result never
 * holds null strings.
 */
package ru.teltaro.android.data.remote.dto.orders;

import ru.teltaro.android.domen.model.orders.Status;

public final class StatusDtoKt {
    public static final Status toStatus(StatusDto statusDto) {
        String id = statusDto.getId();
        if (id == null) {
            id = "";
        }
        String str = id;
        String text = statusDto.getText();
        if (text == null) {
            text = "";
        }
        String str2 = text;
        String color = statusDto.getColor();
        if (color == null) {
            color = "";
        }
        return new Status(str, str2, color);
    }
}
