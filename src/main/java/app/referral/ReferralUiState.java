/*
 * Immutable state for the referral screen: error text, referral link, optional ReferralsInfo, the
 * referral list and the questions list. The constructor also builds sortedReferrals, a new list
 * ordered by join date, newest first. Kotlin's compareValues ranks null below any value, so
 * referrals with no join date come last. ReferralViewModel seeds this state with empty lists and
 * null info, copy$default builds updated copies, and ReferralVisibilityUpdater reads questions and
 * sortedReferrals.
 */
package app.referral;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BaseState;


import com.google.android.gms.internal.measurement.b1_2;

import kotlin.comparisons.ComparisonsKt;
import ru.teltaro.android.domen.model.Referral;
import java.util.Comparator;
import util.HashUtils;
import ru.teltaro.android.domen.model.ReferralsInfo;

import java.util.List;

public final class ReferralUiState extends BaseState {
   public final String error;
   public final String link;
   public final ReferralsInfo info;
   public final List referrals;
   public final List questions;
   public final List sortedReferrals;

   public ReferralUiState(String error, String link, ReferralsInfo info, List referrals, List questions) {
      super();
      this.error = error;
      this.link = link;
      this.info = info;
      this.referrals = referrals;
      this.questions = questions;
      // sortedReferrals is computed once here from referrals, newest join date first. Since it
      // is derived, equals, hashCode and toString leave it out.
      this.sortedReferrals = CollectionsKt.sortedWith(referrals, (Comparator<Referral>) (a, b) -> ComparisonsKt.compareValues(b.getJoinDate(), a.getJoinDate()));
   }

   // Each set bit of mask keeps the current value of the matching field.
   public static ReferralUiState copy$default(ReferralUiState state, String error, String link, ReferralsInfo info, List referrals, List questions, int mask) {
      state.getClass();
      // Bit values are 2 for error, 4 for link, 8 for info, 16 for referrals and 32 for questions.
      // For example, mask 18 keeps error and referrals and takes link, info and questions from the
      // arguments.
      if ((mask & 2) != 0) {
         error = state.error;
      }

      if ((mask & 4) != 0) {
         link = state.link;
      }

      if ((mask & 8) != 0) {
         info = state.info;
      }

      if ((mask & 16) != 0) {
         referrals = state.referrals;
      }

      if ((mask & 32) != 0) {
         questions = state.questions;
      }

      state.getClass();
      // Going through the constructor means every copy re-sorts its referrals, so sortedReferrals
      // always matches the list it holds.
      return new ReferralUiState(error, link, info, referrals, questions);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReferralUiState) {
            ReferralUiState state = (ReferralUiState) other;
            state.getClass();
            // error and link are compared with equals. info, referrals and questions go through
            // Intrinsics.areEqual, which treats two nulls as equal; null is the starting value of
            // info.
            return this.error.equals(state.error) && this.link.equals(state.link) && Intrinsics.areEqual(this.info, state.info) && Intrinsics.areEqual(this.referrals, state.referrals) && Intrinsics.areEqual(this.questions, state.questions);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The seed hashes a constant false, matching the fixed isLoading=false that toString prints.
      int result = Boolean.hashCode(false) * 31;
      result = b1_2.hashStep(b1_2.hashStep(result, this.error, 31), this.link, 31);
      ReferralsInfo info = this.info;
      int infoHash;
      // A null info hashes to 0, consistent with equals treating two null infos as equal.
      if (info == null) {
         infoHash = 0;
      } else {
         infoHash = info.hashCode();
      }

      infoHash = HashUtils.addObject(this.referrals, (result + infoHash) * 31, 31);
      return this.questions.hashCode() + infoHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.concat("ReferralUiState(isLoading=false, error=", this.error, ", link=", this.link, ", info=");
      // StringBuilder prints a null info as the text null.
      builder.append(this.info);
      builder.append(", referrals=");
      builder.append(this.referrals);
      builder.append(", questions=");
      builder.append(this.questions);
      builder.append(")");
      return builder.toString();
   }
}
