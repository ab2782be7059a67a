package app.factory;

import app.interactor.CartProductsCache;
import app.interactor.CartProductsFactory;
import app.interactor.MutableStateHolder;

import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class AboutCompanyViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final MutableStateHolder mutableState;
    public final CartProductsCache state;

    public AboutCompanyViewModel(CatalogRepositoryImpl catalogRepositoryImpl) {
        super(0);
        this.repository = catalogRepositoryImpl;
        // The first emitted state is not loading, with an empty error and no content.
        this.mutableState = CartProductsFactory.create(new AboutCompanyUiState(false, "", null));
        this.state = new CartProductsCache(mutableState);
        // This is launched last because this is handed to the coroutine, so both state fields must
        // already be set. Loading starts as soon as the view model is built.
        TracedViewModel.async(this, this, new ContentLoadCoroutine(this, null));
    }

    @Override
    public final CartProductsCache createDispatcher() {
        // Always returns the one holder built in the constructor.
        return this.state;
    }
}
