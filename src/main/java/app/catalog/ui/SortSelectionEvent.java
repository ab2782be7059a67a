/*
 * Event carrying the handler that should receive a chosen sort; ProductListClickListener sends it
 * with a handler of action 1.
 */
package app.catalog.ui;

public final class SortSelectionEvent extends com.bumptech.glide.d_2 {
   public final ProductListClickHandler sortAction;

   public SortSelectionEvent(ProductListClickHandler sortAction) {
      this.sortAction = sortAction;
   }
}
