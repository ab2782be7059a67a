/*
 * Event carrying the applied filter map; the constructor throws on a null map, so receivers always
 * get a map.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;


public final class FiltersChanged extends com.bumptech.glide.d_2 {
   public final Map filters;

   public FiltersChanged(Map filters) {
      Intrinsics.checkNotNullParameter(filters, "filters");
      this.filters = filters;
   }
}
