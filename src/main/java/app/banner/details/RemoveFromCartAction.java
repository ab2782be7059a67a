/*
 * Screen action carrying one non-null product. The view model passes the whole action to
 * ProductRemoveHandler in a new coroutine.
 */
package app.banner.details;

import android.support.v4.media.session.ScreenAction;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

public final class RemoveFromCartAction extends ScreenAction {

    public final Product product;

    public RemoveFromCartAction(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
