package app.catalog.ui;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Posted by ProductListClickHandler action 7 with the chosen product.
 */
public final class ProductMenuEvent extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductMenuEvent(Product product) {
      h_2.f(product, "product");
      super();
      this.product = product;
   }
}
