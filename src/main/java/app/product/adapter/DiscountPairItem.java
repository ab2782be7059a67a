/*
 * List entry that holds a pair of products. The constructor rejects a null pair, and the diff
 * callback compares both members.
 */
package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;


public final class DiscountPairItem extends ListItem {

    public DiscountPairItem(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "item");

        this.item = pair;
    }
    public final Pair<ru.teltaro.android.domen.model.product.Product, ru.teltaro.android.domen.model.product.Product> item;
}
