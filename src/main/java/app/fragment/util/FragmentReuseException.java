/*
 * Unchecked exception that carries the fragment it concerns alongside its detail message, so
 * handlers can read which fragment was involved.
 */
package app.fragment.util;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends RuntimeException {
   public final Fragment fragment;

   public FragmentReuseException(Fragment fragment, String detailMessage) {
      super(detailMessage);
      this.fragment = fragment;
   }
}
