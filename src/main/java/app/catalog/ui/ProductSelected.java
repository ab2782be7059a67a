/*
 * Event wrapping the selected product; the constructor rejects null.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductSelected extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductSelected(Product product) {
      Intrinsics.checkNotNullParameter(product, "product");
      this.product = product;
   }
}
