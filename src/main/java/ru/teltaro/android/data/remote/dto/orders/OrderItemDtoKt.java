/*
 * Maps an order item DTO to the domain OrderItem and derives its discount. The discount field is
 * raw JSON that may be a number, a plain number in text, or a percent string. discountAmount turns
 * any of these into a non-negative money amount, and discountPercentLabel turns that amount, or
 * the percent text itself, into a label such as "15%". toOrderItem computes the amount once and
 * feeds it to the rounded discount, the items price fallback and the label, so all three agree.
 */
package ru.teltaro.android.data.remote.dto.orders;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import ru.teltaro.android.domen.model.orders.OrderItem;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDtoKt {
    public static final BigDecimal discountAmount(OrderItemDto orderItemDto) {
        Intrinsics.checkNotNullParameter(orderItemDto, "<this>");
        // A missing or non-primitive discount, such as a JSON object or array, is treated as no
        // discount and returns zero.
        JsonElement discount = orderItemDto.getDiscount();
        JsonPrimitive jsonPrimitive = null;
        if (discount == null) {
            discount = null;
        } else if (!discount.isJsonPrimitive()) {
            discount = null;
        }
        if (discount != null) {
            jsonPrimitive = discount.getAsJsonPrimitive();
        }
        if (jsonPrimitive == null) {
            BigDecimal bigDecimal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
            return bigDecimal;
        } else if (jsonPrimitive.isNumber()) {
            BigDecimal max = jsonPrimitive.getAsBigDecimal().max(BigDecimal.ZERO);
            Intrinsics.checkNotNullExpressionValue(max, "max(...)");
            return max;
        } else {
            // Any other primitive, including a boolean, is read as text; a value like "true" fails
            // to parse and gives zero below.
            String asString = jsonPrimitive.getAsString();
            Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
            String obj = StringsKt.trim((CharSequence) asString).toString();
            if (!StringsKt.endsWith(obj, "%", false)) {
                // Plain amount given as text
                BigDecimal parseDecimal = StringsKt.toBigDecimalOrNull(obj);
                if (parseDecimal != null) {
                    BigDecimal max2 = parseDecimal.max(BigDecimal.ZERO);
                    if (max2 != null) {
                        return max2;
                    }
                }
                BigDecimal bigDecimal2 = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "ZERO");
                return bigDecimal2;
            }
            // Percent discount: the amount is the difference between items price and subtotal
            BigDecimal itemsPrice = orderItemDto.getItemsPrice();
            // The percent figure itself is not used for the amount. The amount is recovered from
            // the prices instead, and a missing items price gives zero.
            if (itemsPrice == null) {
                BigDecimal bigDecimal3 = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(bigDecimal3, "ZERO");
                return bigDecimal3;
            }
            BigDecimal subtotal = orderItemDto.getSubtotal();
            // For example, items price 1000 and subtotal 850 give 150. A missing subtotal counts
            // as zero, and a subtotal above the items price clamps the result to zero.
            BigDecimal max3 = itemsPrice.subtract(subtotal == null ? BigDecimal.ZERO : subtotal).max(BigDecimal.ZERO);
            Intrinsics.checkNotNullExpressionValue(max3, "max(...)");
            return max3;
        }
    }

    public static final String discountPercentLabel(OrderItemDto orderItemDto, BigDecimal bigDecimal) {
        JsonPrimitive jsonPrimitive;
        Intrinsics.checkNotNullParameter(orderItemDto, "<this>");
        Intrinsics.checkNotNullParameter(bigDecimal, "discountAmount");
        JsonElement discount = orderItemDto.getDiscount();
        JsonPrimitive jsonPrimitive2 = null;
        if (discount == null) {
            jsonPrimitive = null;
        } else {
            if (!discount.isJsonPrimitive()) {
                discount = null;
            }
            if (discount != null) {
                jsonPrimitive2 = discount.getAsJsonPrimitive();
            }
            jsonPrimitive = jsonPrimitive2;
        }
        // Only a string ending in "%" is shown as written, and a comma decimal separator is
        // accepted. " 12,50 % " trims to "12,50 %", loses the suffix, turns the comma into a
        // point, trims to "12.50", parses as 12.50 and gives "12.5%".
        if (jsonPrimitive != null && jsonPrimitive.isString()) {
            String asString = jsonPrimitive.getAsString();
            Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
            String obj = StringsKt.trim((CharSequence) asString).toString();
            if (StringsKt.endsWith(obj, "%", false)) {
                String replaced = StringsKt.removeSuffix(obj, "%").replace(',', '.');
                Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                BigDecimal parseDecimal = StringsKt.toBigDecimalOrNull(StringsKt.trim((CharSequence) replaced).toString());
                // Unparsable or non-positive percent text returns an empty label at once, without
                // falling back to the computed percentage below.
                if (parseDecimal == null || parseDecimal.signum() <= 0) {
                    return "";
                }
                return Intrinsics.stringPlus((parseDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : parseDecimal.stripTrailingZeros()).toPlainString(), "%");
            }
        }
        // For numeric or plain-text discounts the label is computed from the amount, and a zero
        // amount means no label.
        if (bigDecimal.signum() <= 0) {
            return "";
        }
        // A missing items price is rebuilt as subtotal plus discount, the same fallback
        // toOrderItem uses, so the label matches the items price shown.
        BigDecimal itemsPrice = orderItemDto.getItemsPrice();
        if (itemsPrice == null) {
            BigDecimal subtotal = orderItemDto.getSubtotal();
            if (subtotal == null) {
                subtotal = BigDecimal.ZERO;
            }
            itemsPrice = subtotal.add(bigDecimal);
            Intrinsics.checkNotNullExpressionValue(itemsPrice, "add(...)");
        }
        if (itemsPrice.signum() <= 0) {
            return "";
        }
        // The percent is rounded half up to a whole number: 150 of 1000 gives "15%", while 1 of
        // 300 gives 0.33, which rounds to 0 and yields an empty label.
        BigDecimal divide = bigDecimal.multiply(new BigDecimal(100)).divide(itemsPrice, 0, RoundingMode.HALF_UP);
        Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
        if (divide.signum() <= 0) {
            return "";
        }
        return Intrinsics.stringPlus(divide.toPlainString(), "%");
    }

    public static final OrderItem toOrderItem(OrderItemDto orderItemDto) {
        BigDecimal price;
        BigDecimal bigDecimal;
        BigDecimal subtotal;
        BigDecimal profit;
        Intrinsics.checkNotNullParameter(orderItemDto, "<this>");
        // The amount is computed once and reused for the integer discount, the items price
        // fallback and the percent label.
        BigDecimal discountAmount = discountAmount(orderItemDto);
        String id = orderItemDto.getId();
        if (id == null) {
            id = "";
        }
        // The integer discount rounds half up, so 149.5 becomes 150. BigDecimal.intValue keeps
        // only the low 32 bits, so amounts beyond int range wrap.
        int intValue = discountAmount.setScale(0, RoundingMode.HALF_UP).intValue();
        String image = orderItemDto.getImage();
        if (image == null) {
            image = "";
        }
        String name = orderItemDto.getName();
        if (name == null) {
            name = "";
        }
        BigDecimal bigDecimal3 = BigDecimal.ZERO;
        BigDecimal price2 = orderItemDto.getPrice();
        if (price2 == null) {
            price = bigDecimal3;
        } else {
            price = price2;
        }
        Intrinsics.checkNotNull(price);
        int unboxIntOrZero2 = ViewUtils.unboxIntOrZero(orderItemDto.getQuantity());
        BigDecimal subtotal2 = orderItemDto.getSubtotal();
        if (subtotal2 == null) {
            subtotal = bigDecimal3;
        } else {
            subtotal = subtotal2;
        }
        Intrinsics.checkNotNull(subtotal);
        BigDecimal itemsPrice = orderItemDto.getItemsPrice();
        // A missing items price is derived as subtotal plus discount; for example, subtotal 850
        // with discount 150 gives 1000.
        if (itemsPrice == null) {
            BigDecimal subtotal3 = orderItemDto.getSubtotal();
            if (subtotal3 != null) {
                bigDecimal = subtotal3;
            } else {
                bigDecimal = bigDecimal3;
            }
            itemsPrice = bigDecimal.add(discountAmount);
        }
        Intrinsics.checkNotNull(itemsPrice);
        BigDecimal profit2 = orderItemDto.getProfit();
        if (profit2 == null) {
            profit = bigDecimal3;
        } else {
            profit = profit2;
        }
        Intrinsics.checkNotNull(profit);
        // From this mapper the list argument is always empty and the boolean always false. The
        // label is derived from the same discount amount as the other fields.
        return new OrderItem(id, intValue, image, name, price, unboxIntOrZero2, subtotal, profit, itemsPrice, CollectionsKt.emptyList(), false, discountPercentLabel(orderItemDto, discountAmount));
    }
}
