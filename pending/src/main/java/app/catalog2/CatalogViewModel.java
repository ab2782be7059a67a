package app.catalog2;

import app.catalog.CatalogUiState;

import app.interactor.CartProductsCache;
import app.interactor.CartProductsFactory;
import app.interactor.MutableStateFlow;

import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class CatalogViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final MutableStateFlow stateFlow;
    public final CartProductsCache state;

    public CatalogViewModel(CatalogRepositoryImpl catalogRepositoryImpl) {
        super(0);
        this.repository = catalogRepositoryImpl;
        // The state flow starts from a default CatalogUiState before any categories load.
        this.stateFlow = CartProductsFactory.create(new CatalogUiState());
        this.state = new CartProductsCache(this.stateFlow);
        // Loading starts here and must stay after the state flow and cache are assigned.
        TracedViewModel.async(this, this, new LoadCategories(this, null));
    }

    @Override
    public final CartProductsCache createDispatcher() {
        return this.state;
    }
}
