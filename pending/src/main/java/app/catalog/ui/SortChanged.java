package app.catalog.ui;

import ru.teltaro.android.domen.model.ProductsSort;
import reflect.h_2;

/**
 * Posted by ProductListClickHandler action 2 after the sort label is updated.
 */
public final class SortChanged extends com.bumptech.glide.d_2 {
   public final ProductsSort sort;

   public SortChanged(ProductsSort sort) {
      h_2.f(sort, "sort");
      super();
      this.sort = sort;
   }
}
