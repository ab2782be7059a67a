package app.catalog.ui;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Posted for any ProductListClickHandler action outside 0–7, carrying the product.
 */
public final class ProductActionEvent extends com.bumptech.glide.d_2 {
   public final Product product;

   public ProductActionEvent(Product product) {
      h_2.f(product, "product");
      super();
      this.product = product;
   }
}
