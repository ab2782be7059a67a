package app.fragment.util;

import fragment.BaseFragment;

/**
 * Holds the reused fragment next to the message, so logFragmentReuse can reach it.
 */
public final class FragmentReuseException extends RuntimeException {
   public final BaseFragment fragment;

   public FragmentReuseException(BaseFragment fragment, String detailMessage) {
      super(detailMessage);
      this.fragment = fragment;
   }
}
