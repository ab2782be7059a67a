/*
 * Turns a product list into Pairs of neighbouring products by stepping through the even indices
 * from 0 up to the last even index.
 */
package app.products.pairing;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.List;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductPairer {

    // Groups the products two by two; the last pair may have no second product.
    public static ArrayList pairProducts(List products) {
        ArrayList arrayList = new ArrayList<>();
        int size = products.size() - 1;
        int index = 0;
        // The last even index is at most size - 1: 5 products give 4, 4 give 2, and 1 gives 0. An
        // empty list gives -1, which skips the loop and returns an empty list.
        int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, size, 2);
        if (lastIndex >= 0) {
            while (true) {
                Product first;
                // index stays within 0..lastIndex, so the read succeeds; a null element produces
                // no pair.
                if (index >= 0 && index <= products.size() - 1) {
                    first = (Product) products.get(index);
                } else {
                    first = null;
                }
                if (first != null) {
                    int nextIndex = index + 1;
                    // With 5 products this yields (p0, p1), (p2, p3), (p4, null); with 4 it yields
                    // two full pairs.
                    arrayList.add(new Pair(first, nextIndex <= products.size() - 1 ? (Product) products.get(nextIndex) : null));
                }
                if (index == lastIndex) {
                    return arrayList;
                }
                index += 2;
            }
        }
        return arrayList;
    }
}
