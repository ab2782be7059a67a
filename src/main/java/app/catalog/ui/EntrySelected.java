/*
 * Event carrying one selected map entry, stored as given with no null check.
 */
package app.catalog.ui;

import java.util.Map;

public final class EntrySelected extends com.bumptech.glide.d_2 {
   public final Map.Entry entry;

   public EntrySelected(Map.Entry entry) {
      this.entry = entry;
   }
}
