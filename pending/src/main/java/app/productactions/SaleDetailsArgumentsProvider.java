package app.productactions;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

/**
 * classId 0 supplies the fragment's arguments Bundle; any other id supplies the fragment itself.
 */
public final class SaleDetailsArgumentsProvider extends v5.i_2 implements u5.a_2 {
    public final int classId;
    public final SaleDetailsFragment fragment;

    public SaleDetailsArgumentsProvider(SaleDetailsFragment saleDetailsFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = saleDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                j0.t_2 baseFragment = this.fragment;
                Bundle bundle = baseFragment.f;
                // A fragment created without arguments fails here with IllegalStateException
                // instead of passing null on.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
