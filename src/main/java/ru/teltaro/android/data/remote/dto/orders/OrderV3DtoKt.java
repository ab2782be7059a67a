/*
 * Converts order DTOs into the short and full order models. Both mappers accept a null DTO and
 * still return an object filled with empty-string or zero defaults, leaving only the order number
 * able to be null.
 */
package ru.teltaro.android.data.remote.dto.orders;

import java.math.BigDecimal;

import ru.teltaro.android.domen.model.orders.OrderShort;
import ru.teltaro.android.domen.model.orders.OrderV3;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderV3DtoKt {
    public static final OrderShort toOrderShort(OrderShortDto orderShortDto) {
        OrderShort.Companion companion = OrderShort.Companion;
        String str = null;
        // The status id is read through the nested status object. A null DTO or a null status
        // gives an empty id, so a null DTO maps to an order with an empty id and a null number.
        OrderStatusDto status = orderShortDto == null ? null : orderShortDto.getStatus();
        String id2 = null;
        if (status != null) {
            id2 = status.getId();
        }
        if (id2 == null) {
            id2 = "";
        }
        if (orderShortDto != null) {
            str = orderShortDto.getOrderNumber();
        }
        return new OrderShort(id2, str);
    }

    public static final OrderV3 toOrderV3(OrderV3Dto orderV3Dto) {
        String id2 = orderV3Dto == null ? null : orderV3Dto.getId();
        if (id2 == null) {
            id2 = "";
        }
        String orderNumber = orderV3Dto == null ? null : orderV3Dto.getOrderNumber();
        // The price starts at zero and is replaced only when a DTO is present; a DTO whose price
        // is null is reset to zero as well.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (orderV3Dto != null) {
            bigDecimal = orderV3Dto.getPrice();
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
        }
        Intrinsics.checkNotNull(bigDecimal);
        // The items count goes through ViewUtils.unboxIntOrZero, with null passed in when there is
        // no DTO.
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(orderV3Dto == null ? null : orderV3Dto.getItemsCount());
        String deliveryDate = orderV3Dto == null ? null : orderV3Dto.getDeliveryDate();
        if (deliveryDate == null) {
            deliveryDate = "";
        }
        return new OrderV3(id2, orderNumber, bigDecimal, unboxIntOrZero, deliveryDate);
    }
}
