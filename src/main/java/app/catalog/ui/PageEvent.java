/*
 * Event holding a page number as a plain int, with no range check.
 */
package app.catalog.ui;

public final class PageEvent extends com.bumptech.glide.d_2 {
   public final int page;

   public PageEvent(int page) {
      this.page = page;
   }
}
