/*
 * Lazily supplies either the create-order fragment's arguments bundle for tick 0 or the fragment
 * itself for any other tick.
 */
package app.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

public final class ArgumentsProvider
extends Lambda
implements Function0 {
    public final int tick;
    public final CreateOrderFragment fragment;

    public ArgumentsProvider(CreateOrderFragment fragment, int n10) {
        // Arity 0 for Lambda, matching the Function0 contract.
        super(0);
        this.tick = n10;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.tick) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Asking for arguments before any are set fails fast here instead of returning
                // null, naming the fragment in the message.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default: {
                return this.fragment;
            }
        }
    }
}
