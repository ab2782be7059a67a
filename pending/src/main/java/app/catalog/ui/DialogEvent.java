package app.catalog.ui;

import app.factory.ClickDispatcher;

/**
 * Posted by ProductListClickListener's default action, wrapping a ClickDispatcher for the
 * fragment.
 */
public final class DialogEvent extends com.bumptech.glide.d_2 {
   public final ClickDispatcher dialog;

   public DialogEvent(ClickDispatcher dialog) {
      this.dialog = dialog;
   }
}
