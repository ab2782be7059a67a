/*
 * Event carrying the newly chosen sort; the constructor rejects a null sort.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.ProductsSort;

public final class SortChanged extends com.bumptech.glide.d_2 {
   public final ProductsSort sort;

   public SortChanged(ProductsSort sort) {
      Intrinsics.checkNotNullParameter(sort, "sort");
      this.sort = sort;
   }
}
