/*
 * Runnable that shows or hides one layout of the referral screen's binding, taken from
 * fragment.createArgs(), based on a captured ReferralUiState. A layout is visible when its list
 * has items and gone when the list is empty, so the screen never shows an empty questions or
 * referrals section.
 */
package app.referral;

import android.view.View;

import kotlin.reflect.KProperty;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;

public final class ReferralVisibilityUpdater implements Runnable {
   // 0 updates the questions layout, any other value the referrals layout.
   public final int kind;
   public final ReferralFragment fragment;
   public final ReferralUiState state;

   public ReferralVisibilityUpdater(ReferralFragment fragment, ReferralUiState state, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.state = state;
   }

   @Override
   public final void run() {
      KProperty[] properties = ReferralFragment.delegatedProperties;
      int kind = this.kind;
      // 8 is View.GONE, the default; it becomes 0, View.VISIBLE, only when the chosen list is
      // non-empty.
      int visibility = 8;
      ReferralUiState state = this.state;
      ReferralFragment fragment = this.fragment;
      View layout;
      switch (kind) {
         case 0:
            layout = fragment.createArgs().questionsLayout;
            if (!state.questions.isEmpty()) {
               visibility = 0;
            }

            layout.setVisibility(visibility);
            return;
         default:
            layout = fragment.createArgs().referralsLayout;
            // sortedReferrals holds the same elements as referrals, so it is empty exactly when
            // the raw list is.
            if (!state.sortedReferrals.isEmpty()) {
               visibility = 0;
            }

            layout.setVisibility(visibility);
      }
   }
}
