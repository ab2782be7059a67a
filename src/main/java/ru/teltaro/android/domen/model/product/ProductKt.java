/*
 * Provides Product helpers: picking one label to show and turning a product into an order line.
 * getPrioritizedLabel scans the product's labels against three string resources in a fixed
 * priority order, and it falls back to a freshly built package label when pkg is set. toOrderItem
 * pulls a number out of the discount text and computes the line total from price and cart count.
 */
package ru.teltaro.android.domen.model.product;

import kotlin.collections.CollectionsKt;
import app.parse.StringNumberParser;

import android.content.Context;


import java.io.IOException;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Locale;

import ru.teltaro.android.domen.model.orders.OrderItem;

import app.ui2.ViewUtils;

public final class ProductKt {
    public static final LabelX getPackageLabel(Context context) {
        // The second color string is the first one with a 0x33 alpha prefix added.
        String string = context.getString(2131951944);
        return new LabelX("#6DC47B", "#336DC47B", string);
    }

    /**
     * Returns the first label whose lowercased title matches resource 2131951943. Failing that, it
     * returns the first match for 2131951944, the same text getPackageLabel uses. Only then does
     * pkg matter: true yields a new package label, or null without a context, and false tries
     * resource 2131951942. Titles are lowercased with Locale.ROOT but resource strings are not, so
     * a resource with capitals never matches. A null context compares each title to null, so no
     * pass matches.
     */
    public static final LabelX getPrioritizedLabel(Product product, Context context, boolean pkg) {
        Object firstOrNull;
        Object first;
        Object firstOrNull2;
        Object firstOrNull3;
        Iterator it = product.getLabels().iterator();
        while (true) {
            firstOrNull = null;
            if (!it.hasNext()) {
                first = null;
                break;
            }
            first = it.next();
            String lowerCase = ((LabelX) first).getTitle().toLowerCase(Locale.ROOT);
            if (lowerCase.equals(context != null ? context.getString(2131951943) : null)) {
                break;
            }
        }
        // A non-null first here means the first loop broke on a match, because it is reset to null
        // when the iterator runs out.
        if (((LabelX) first) != null) {
            return (LabelX) first;
        }
        Iterator it2 = product.getLabels().iterator();
        while (true) {
            if (!it2.hasNext()) {
                firstOrNull2 = null;
                break;
            }
            firstOrNull2 = it2.next();
            String lowerCase2 = ((LabelX) firstOrNull2).getTitle().toLowerCase(Locale.ROOT);
            if (lowerCase2.equals(context != null ? context.getString(2131951944) : null)) {
                break;
            }
        }
        if (((LabelX) firstOrNull2) != null) {
            return (LabelX) firstOrNull2;
        }
        // With pkg true the third priority is never checked, even if such a label exists.
        if (pkg) {
            if (context != null) {
                return getPackageLabel(context);
            }
            return null;
        }
        Iterator it3 = product.getLabels().iterator();
        while (true) {
            if (!it3.hasNext()) {
                firstOrNull3 = null;
                break;
            }
            firstOrNull3 = it3.next();
            String lowerCase3 = ((LabelX) firstOrNull3).getTitle().toLowerCase(Locale.ROOT);
            if (lowerCase3.equals(context != null ? context.getString(2131951942) : null)) {
                firstOrNull = firstOrNull3;
                break;
            }
        }
        if (firstOrNull != null) {
            return (LabelX) firstOrNull;
        }
        return null;
    }

    public static final OrderItem toOrderItem(Product product) throws IOException {
        String id = product.getId();
        CharSequence discount = product.getDiscount();
        StringBuilder sb = new StringBuilder();
        // Keeps only the digits, so "-15%" gives "15" and 15, while "1-2" joins into 12. Text with
        // no digits leaves an empty string for the parser.
        int length = discount.length();
        for (int i = 0; i < length; i++) {
            char charAt = discount.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        int orZero = ViewUtils.unboxIntOrZero(StringNumberParser.parseIntOrNull(sb.toString()));
        // A product with no images gives a null image here.
        String str = (String) CollectionsKt.firstOrNull(product.getImages());
        String name = product.getName();
        BigDecimal actualPrice = product.getActualPrice();
        int countInCart = product.getCountInCart();
        BigDecimal actualPrice2 = product.getActualPrice();
        // The line total is price times count, e.g. 99.50 × 3 = 298.50. The same BigDecimal fills
        // both total positions of the OrderItem.
        BigDecimal valueOf = BigDecimal.valueOf(product.getCountInCart());
        BigDecimal multiply = actualPrice2.multiply(valueOf);
        return new OrderItem(id, orZero, str, name, actualPrice, countInCart, multiply, product.getProfit(), multiply, product.getLabels(), false, "");
    }
}
