/*
 * Stateless reload event shared through one INSTANCE, never created per use.
 */
package app.catalog.ui;

public final class ReloadEvent extends com.bumptech.glide.d_2 {
   public static final ReloadEvent INSTANCE = new ReloadEvent();
}
