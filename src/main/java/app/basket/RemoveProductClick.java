/*
 * Event object wrapping one product, checked non-null on construction; FavoritesClickHandler type
 * 3 sends it to onEvent.
 */
package app.basket;

import app.common.AttributeUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

public final class RemoveProductClick extends AttributeUtils {
    public final Product product;

    public RemoveProductClick(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
