package app.presentation.viewmodel2;

import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class AnalogProductHandler implements u5.l_2 {
    public final int handlerType;
    public final AnalogProductsFragment fragment;

    public AnalogProductHandler(AnalogProductsFragment analogProductsFragment, int type) {
        this.handlerType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        h5.m_2 unit = h5.m_2.a;
        AnalogProductsFragment analogProductsFragment = this.fragment;
        Product product = (Product) obj;
        // handlerType values: 0 removes, 1 adds, 2 tracks analytics, 3 opens details, and any
        // other value selects.
        switch (this.handlerType) {
            case 0:
                C5.c_2[] kPropertyArr = AnalogProductsFragment.delegatedProperties;
                v5.h_2.f(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductRemovedEvent(product));
                return unit;
            case 1:
                C5.c_2[] kPropertyArr2 = AnalogProductsFragment.delegatedProperties;
                v5.h_2.f(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductAddedEvent(product));
                return unit;
            case 2:
                C5.c_2[] kPropertyArr3 = AnalogProductsFragment.delegatedProperties;
                v5.h_2.f(product, "it");
                analogProductsFragment.getAnalytics().track(Y5.d_2.u(product));
                return unit;
            case 3:
                C5.c_2[] kPropertyArr4 = AnalogProductsFragment.delegatedProperties;
                v5.h_2.f(product, "it");
                // getDetailsId() must be non-null; ToProductDetailsAction throws on null.
                String detailsId = product.getDetailsId();
                ErrorHandlingFragment.handleActionClick(analogProductsFragment, new ToProductDetailsAction(detailsId));
                return unit;
            default:
                C5.c_2[] kPropertyArr5 = AnalogProductsFragment.delegatedProperties;
                v5.h_2.f(product, "it");
                analogProductsFragment.getViewModel().handleEvent(new ProductSelectedEvent(product));
                return unit;
        }
    }
}
