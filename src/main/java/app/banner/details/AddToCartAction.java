/*
 * Screen action carrying one product; BannerDetailsViewModel.onAction answers it by starting an
 * availability check for that product. A null product is rejected here.
 */
package app.banner.details;

import android.support.v4.media.session.ScreenAction;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

public final class AddToCartAction extends ScreenAction {

    public final Product product;

    public AddToCartAction(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
