package app.catalog.ui;

import java.util.Map;

import reflect.h_2;

/**
 * Posted by ProductListClickHandler action 3 with the applied filter map.
 */
public final class FiltersChanged extends com.bumptech.glide.d_2 {
   public final Map filters;

   public FiltersChanged(Map filters) {
      h_2.f(filters, "filters");
      super();
      this.filters = filters;
   }
}
