/*
 * Event wrapping the product whose action was triggered; a null product fails the constructor
 * check.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductActionEvent extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductActionEvent(Product product) {
      Intrinsics.checkNotNullParameter(product, "product");
      this.product = product;
   }
}
