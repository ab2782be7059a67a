/*
 * A zero-argument function whose result depends on index. Case 0 calls X0.f_2.x on the fragment,
 * then l() on that result, and returns Unit. Case 1 builds a PerformanceTracer from
 * e0_2.f(fragment) with the label "OutletDetailsFragment". Any other index passes the outlet from
 * the fragment's lazily read OutletDetailsArgs to Y5.l_2.C and returns its result.
 */
package app.outlet.details;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;


import ru.teltaro.android.presentation.screen.outlets.details.OutletDetailsFragment;

public final class OutletDetailsFunction implements Function0 {
    public final int index;
    public final OutletDetailsFragment fragment;

    public OutletDetailsFunction(OutletDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0 -> {
                X0.f_2.x(this.fragment).l();
                return Unit.INSTANCE;
            }
            case 1 -> {
                return new PerformanceTracer(e0_2.f(this.fragment), "OutletDetailsFragment");
            }
            default -> {
                // The cast assumes fragment.argsLazy yields OutletDetailsArgs; getValue() is read
                // on each call that reaches this branch.
                return Y5.l_2.C(
                        ((OutletDetailsArgs) this.fragment.argsLazy
                                .getValue()).getOutlet());
            }
        }
    }
}
