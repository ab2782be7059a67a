/*
 * A zero-argument Kotlin lambda chosen by index. Index 0 returns the fragment's arguments Bundle
 * and throws IllegalStateException when the fragment has none. Any other index returns the
 * fragment itself.
 */
package app.outlet.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;


import ru.teltaro.android.presentation.screen.outlets.details.OutletDetailsFragment;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int index;

    public FragmentArgumentsProvider(OutletDetailsFragment fragment, int index) {
        // The arity passed to Lambda is 0, which matches Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0 -> {
                androidx.fragment.app.Fragment fragment = this.fragment;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                // The message includes the fragment's toString, so a failure shows which fragment
                // instance had no arguments.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            default -> {
                return this.fragment;
            }
        }
    }

    public final OutletDetailsFragment fragment;
}
