package app.presentation.viewmodel2;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class FragmentArgumentLambda extends v5.i_2 implements u5.a_2 {
    public final int lambdaType;
    public final AnalogProductsFragment fragment;

    public FragmentArgumentLambda(AnalogProductsFragment analogProductsFragment, int type) {
        super(0);
        this.lambdaType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke() {
        // lambdaType 0 returns the Bundle held in f. Any other value returns the fragment itself.
        switch (this.lambdaType) {
            case 0:
                j0.t_2 baseFragment = this.fragment;
                Bundle bundle = baseFragment.f;
                if (bundle != null) {
                    return bundle;
                }
                // A null f throws here instead of returning null.
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
