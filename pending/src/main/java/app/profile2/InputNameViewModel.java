package app.profile2;

import app.interactor.CartProductsCache;
import app.interactor.CartProductsFactory;
import app.interactor.MutableStateFlow;
import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class InputNameViewModel extends TracedViewModel {
   public final CatalogRepositoryImpl repository;
   public final MutableStateFlow state;
   public final CartProductsCache stateFlow;

   public InputNameViewModel(CatalogRepositoryImpl repository) {
      super(0);
      this.repository = repository;
      // Starts with an empty error, not loading and not saved. stateFlow wraps this same flow and
      // is what createDispatcher returns.
      this.state = CartProductsFactory.create(new InputNameUiState("", false, false));
      this.stateFlow = new CartProductsCache(this.state);
   }

   @Override
   public final CartProductsCache createDispatcher() {
      return this.stateFlow;
   }
}
