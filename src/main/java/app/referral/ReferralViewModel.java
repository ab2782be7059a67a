/*
 * View model for the referral screen. The constructor builds the first ReferralUiState from the
 * repository's current user profile, with no error, null info and empty lists, and exposes it as a
 * read-only StateFlow. It then launches three jobs through TracedViewModel.async (a refresh, an
 * info loader and a list loader), each handed this view model.
 */
package app.referral;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.UserProfile;

public final class ReferralViewModel extends TracedViewModel {
   public final CatalogRepositoryImpl repository;
   public final MutableStateFlow state;
   public final StateFlow stateFlow;

   public ReferralViewModel(CatalogRepositoryImpl repository) {
      super(0);
      this.repository = repository;
      // getValue reads the profile only as it is at construction; the constructor does not follow
      // later profile changes.
      UserProfile profile = repository.getUserProfileFlow().getValue();
      String link = profile != null ? profile.getLink() : null;
      EmptyList empty = EmptyList.INSTANCE;
      // A missing profile or link gives an empty link. Starting with empty lists means
      // ReferralVisibilityUpdater hides both the questions and referrals layouts until a loader
      // fills them.
      this.state = StateFlowKt.MutableStateFlow(new ReferralUiState("", link == null ? "" : link, null, empty, empty));
      this.stateFlow = FlowKt.asStateFlow(this.state);
      // Each lambda ignores the scope and passes the continuation, together with this view model,
      // to a top-level function.
      TracedViewModel.async(this, this, (scope, cont) -> ReferralRefreshJobKt.ReferralRefreshJob(this, (Continuation) cont));
      TracedViewModel.async(this, this, (scope, cont) -> ReferralsInfoLoaderKt.ReferralsInfoLoader(this, (Continuation) cont));
      TracedViewModel.async(this, this, (scope, cont) -> ReferralListLoaderKt.ReferralListLoader(this, (Continuation) cont));
   }

   @Override
   public final StateFlow getState() {
      return this.stateFlow;
   }
}
