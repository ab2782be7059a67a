/*
 * Event holding one numeric id; as a primitive long it can never be null.
 */
package app.catalog.ui;

public final class IdEvent extends com.bumptech.glide.d_2 {
   public final long id;

   public IdEvent(long id) {
      this.id = id;
   }
}
