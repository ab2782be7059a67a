/*
 * Lazily supplies a value from an order details fragment, chosen by kind: kind 0 yields the
 * fragment's arguments bundle, and any other kind yields the fragment itself.
 */
package app.order.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;



import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    public final int kind;
    public final OrderDetailsFragment fragment;

    public FragmentArgumentProvider(OrderDetailsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // Missing arguments are treated as an error rather than an empty result, and the
                // exception message includes the fragment's description.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
