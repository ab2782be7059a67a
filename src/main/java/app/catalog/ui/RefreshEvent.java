/*
 * Stateless refresh event shared through one INSTANCE, never created per use.
 */
package app.catalog.ui;

public final class RefreshEvent extends com.bumptech.glide.d_2 {
   public static final RefreshEvent INSTANCE = new RefreshEvent();
}
