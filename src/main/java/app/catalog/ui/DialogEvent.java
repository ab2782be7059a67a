/*
 * Event carrying a two-argument callback, stored as given, for opening a dialog.
 */
package app.catalog.ui;

import kotlin.jvm.functions.Function2;

public final class DialogEvent extends com.bumptech.glide.d_2 {
   public final Function2 dialog;

   public DialogEvent(Function2 dialog) {
      this.dialog = dialog;
   }
}
