/*
 * Helpers for fragment reuse. reuseFragment wraps a message naming the fragment and its previous
 * ID in a FragmentReuseException and hands it to logFragmentReuse without throwing it. It then
 * detaches the fragment chain through clearChildFragments.
 */
package app.fragment.util;

import fragment.BaseFragment;
import fragment.FragmentManager;

public abstract class FragmentUtils {
   public static final ChildFragmentsState NO_OP = ChildFragmentsState.INSTANCE;

   public static ChildFragmentsState clearChildFragments(BaseFragment fragment) {
      // The walk starts at the given fragment itself and climbs parentFragment links until null,
      // detaching each attached one; a null argument does nothing and still returns NO_OP.
      for (; fragment != null; fragment = fragment.parentFragment) {
         if (fragment.isAttached()) {
            fragment.detach();
         }
      }

      return NO_OP;
   }

   public static void logFragmentReuse(FragmentReuseException violation) {
      if (FragmentManager.isLoggable(3)) {
         violation.fragment.getClass();
      }
   }

   public static final void reuseFragment(BaseFragment fragment, String previousFragmentId) {
      logFragmentReuse(new FragmentReuseException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
      clearChildFragments(fragment).getClass();
   }
}
