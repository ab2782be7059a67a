/*
 * Zero-argument supplier for an AnalogProductsFragment. Type 0 returns the fragment's argument
 * Bundle and any other type returns the fragment itself.
 */
package app.presentation.viewmodel2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class FragmentArgumentLambda extends Lambda implements Function0 {
    public final int lambdaType;
    public final AnalogProductsFragment fragment;

    public FragmentArgumentLambda(AnalogProductsFragment analogProductsFragment, int type) {
        super(0);
        this.lambdaType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaType) {
            case 0:
                androidx.fragment.app.Fragment baseFragment = this.fragment;
                Bundle bundle = baseFragment.getArguments();
                // A null Bundle is never returned. Callers get either the arguments or an
                // IllegalStateException naming the fragment.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
