/*
 * Event wrapping the product whose menu was opened; a null product fails the constructor check.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductMenuEvent extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductMenuEvent(Product product) {
      Intrinsics.checkNotNullParameter(product, "product");
      this.product = product;
   }
}
