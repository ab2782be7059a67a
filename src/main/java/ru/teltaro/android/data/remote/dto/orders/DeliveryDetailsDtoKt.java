/*
 * Maps a delivery details DTO to the domain model. Each missing text field gets an empty string,
 * missing working hours get an empty list and a missing price gets BigDecimal.ZERO. Shelf-life
 * days pass through ViewUtils.unboxIntOrZero.
 */
package ru.teltaro.android.data.remote.dto.orders;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.math.BigDecimal;
import java.util.List;

import ru.teltaro.android.domen.model.orders.DeliveryDetails;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailsDtoKt {
    public static final DeliveryDetails toDeliveryDetails(DeliveryDetailsDto deliveryDetailsDto) {
        Intrinsics.checkNotNullParameter(deliveryDetailsDto, "<this>");
        String buyerEmail = deliveryDetailsDto.getBuyerEmail();
        // This empty string is the shared default for the buyer and delivery fields below and is
        // then reused to hold the title. The title assignment must stay after those defaults;
        // moved earlier, a missing email or name would pick up the title instead of an empty
        // string.
        String str = "";
        if (buyerEmail == null) {
            buyerEmail = str;
        }
        String buyerName = deliveryDetailsDto.getBuyerName();
        if (buyerName == null) {
            buyerName = str;
        }
        String buyerPhone = deliveryDetailsDto.getBuyerPhone();
        if (buyerPhone == null) {
            buyerPhone = str;
        }
        String deliveryDate = deliveryDetailsDto.getDeliveryDate();
        if (deliveryDate == null) {
            deliveryDate = str;
        }
        String deliveryTime = deliveryDetailsDto.getDeliveryTime();
        if (deliveryTime == null) {
            deliveryTime = str;
        }
        String details = deliveryDetailsDto.getDetails();
        if (details == null) {
            details = str;
        }
        String title = deliveryDetailsDto.getTitle();
        if (title != null) {
            str = title;
        }
        List workingHours = deliveryDetailsDto.getWorkingHours();
        if (workingHours == null) {
            workingHours = CollectionsKt.emptyList();
        }
        // The price keeps its BigDecimal precision. Only a missing price becomes zero, so a zero
        // price and a missing price look the same to callers.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        BigDecimal price2 = deliveryDetailsDto.getPrice();
        if (price2 == null) {
            price2 = bigDecimal;
        }
        Intrinsics.checkNotNull(price2);
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(deliveryDetailsDto.getShelfLifeDays());
        String deliveryDateInfo = deliveryDetailsDto.getDeliveryDateInfo();
        return new DeliveryDetails(buyerEmail, buyerName, buyerPhone, deliveryDate, deliveryTime, details, str, workingHours, price2, unboxIntOrZero, deliveryDateInfo == null ? "" : deliveryDateInfo);
    }
}
