/*
 * Zero-argument function bound to a SaleDetailsFragment whose result depends on classId: id 0
 * yields the fragment's argument Bundle and fails fast when it is absent, and any other id yields
 * the fragment itself.
 */
package app.productactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

public final class SaleDetailsArgumentsProvider extends Lambda implements Function0 {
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
                androidx.fragment.app.Fragment baseFragment = this.fragment;
                Bundle bundle = baseFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Missing arguments are a hard error, so a caller never receives a null Bundle.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
