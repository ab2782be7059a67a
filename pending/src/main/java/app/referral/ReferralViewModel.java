package app.referral;

import kotlin.collections.EmptyList;

import app.interactor.CartProductsCache;
import app.interactor.CartProductsFactory;
import app.interactor.MutableStateFlow;
import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.UserProfile;
import utils.ListUtils;

public final class ReferralViewModel extends TracedViewModel {
   public final CatalogRepositoryImpl repository;
   public final MutableStateFlow state;
   public final CartProductsCache stateFlow;

   public ReferralViewModel(CatalogRepositoryImpl repository) {
      super(0);
      this.repository = repository;
      // The link is taken from the cached user profile when one is present. Otherwise it is an
      // empty string.
      UserProfile profile = (UserProfile) ListUtils.unwrap(repository.userProfileFlowWrapper);
      String link = profile != null ? profile.getLink() : null;
      EmptyList empty = EmptyList.INSTANCE;
      // info starts null, and referrals and questions start as the shared empty list.
      this.state = CartProductsFactory.create(new ReferralUiState("", link == null ? "" : link, null, empty, empty));
      this.stateFlow = new CartProductsCache(this.state);
      // The loaders receive this, so they are started last, after state and stateFlow are
      // assigned.
      TracedViewModel.async(this, this, new ReferralRefreshJob(this, null));
      TracedViewModel.async(this, this, new ReferralsInfoLoader(this, null));
      TracedViewModel.async(this, this, new ReferralListLoader(this, null));
   }

   @Override
   public final CartProductsCache createDispatcher() {
      return this.stateFlow;
   }
}
