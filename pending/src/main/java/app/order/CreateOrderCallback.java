/*
 * Supplies zero-argument callbacks for the create-order fragment, with the tick chosen at
 * construction deciding which: a PerformanceTracer for the fragment, wrapped navigation args,
 * navigation to a fixed action, a ClearSelectionAction event, or a back press forwarded to the
 * fragment's BackPressCallback.
 */
package app.order;

import androidx.lifecycle.e0_2;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.PerformanceTracer;
import app.common.ValueUtils;
import app.presentation.flow.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

public final class CreateOrderCallback
        implements Function0 {
    public final int tick;
    public final CreateOrderFragment fragment;

    public CreateOrderCallback(CreateOrderFragment fragment, int n10) {
        this.tick = n10;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int tick = this.tick;
        Unit unit = Unit.INSTANCE;
        CreateOrderFragment fragment = this.fragment;
        switch (tick) {
            case 0: {
                return new PerformanceTracer(e0_2.f(fragment), "CreateOrderFragment");
            }
            case 1: {
                // Reads the args through the fragment's viewModelDelegate lazy value, so that
                // delegate must be resolvable when this runs.
                return ValueUtils.wrap(((CreateOrderFragmentArgs) fragment.viewModelDelegate.getValue()).getArgs());
            }
            case 2: {
                BaseFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
                return unit;
            }
            case 3: {
                fragment.getScreenConfig().handleEvent(ClearSelectionAction.INSTANCE);
                return unit;
            }
            default: {
                // Any tick above 3 lands here; backCallback must be set first, otherwise Kotlin's
                // uninitialized-property exception is thrown.
                BackPressCallback backPressCallback = fragment.backCallback;
                if (backPressCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backCallback");
                    throw null;
                }
                backPressCallback.onBack.invoke();
                return unit;
            }
        }
    }
}
