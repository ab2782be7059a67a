package app.catalog.ui;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Posted to the screen config by ProductListClickHandler action 6 with the product.
 */
public final class ProductSelected extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductSelected(Product product) {
      h_2.f(product, "product");
      super();
      this.product = product;
   }
}
