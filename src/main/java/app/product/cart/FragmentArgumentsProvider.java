/*
 * Zero-argument supplier tied to the fragment: case 0 returns its argument Bundle and any other
 * case returns the fragment itself. Passing 0 to the Lambda constructor matches the arity of the
 * Function0 it implements.
 */
package app.product.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;


import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class FragmentArgumentsProvider
        extends Lambda
        implements Function0 {

    public final int caseIndex;
    public final ProductDetailsFragment fragment;

    public FragmentArgumentsProvider(ProductDetailsFragment productdetailsfragment, int j) {
        super(0);
        caseIndex = j;
        fragment = productdetailsfragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Bundle arguments = fragment.getArguments();
                // Throws IllegalStateException naming the fragment instead of returning null when
                // no arguments were set.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;

            default:
                return fragment;
        }
    }

}
