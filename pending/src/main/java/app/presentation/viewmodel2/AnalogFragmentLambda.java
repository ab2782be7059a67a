package app.presentation.viewmodel2;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import app.product.adapter.ProductListAdapter;

import app.analytics.PerformanceTracer;

import androidx.lifecycle.e0_2;

import app.content.FragmentCallbackReference;

import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class AnalogFragmentLambda implements Function0 {
    public final int lambdaType;
    public final AnalogProductsFragment fragment;

    public AnalogFragmentLambda(AnalogProductsFragment analogProductsFragment, int type) {
        this.lambdaType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AnalogProductsFragment analogProductsFragment = this.fragment;
        // lambdaType values: 0 builds the tracer, 1 converts the id argument, 2 dispatches the
        // ActionOnlyNavDirections action, 3 sends retry, and 4 sends back. 5 builds the list adapter, and any other
        // value calls l() on X0.f_2.x(fragment).
        switch (this.lambdaType) {
            case 0:
                KProperty[] kPropertyArr = AnalogProductsFragment.delegatedProperties;
                return new PerformanceTracer(e0_2.f(analogProductsFragment), "AnalogProductsFragment");
            case 1:
                KProperty[] kPropertyArr2 = AnalogProductsFragment.delegatedProperties;
                return Y5.l_2.C(((AnalogProductsFragmentArgs) analogProductsFragment.argsLazy.getValue()).getId());
            case 2:
                KProperty[] kPropertyArr3 = AnalogProductsFragment.delegatedProperties;
                ErrorHandlingFragment.handleActionClick(analogProductsFragment, new ActionOnlyNavDirections(2131363142));
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = AnalogProductsFragment.delegatedProperties;
                analogProductsFragment.getViewModel().handleEvent(RetryEvent.INSTANCE);
                return unit;
            case 4:
                KProperty[] kPropertyArr5 = AnalogProductsFragment.delegatedProperties;
                analogProductsFragment.getViewModel().handleEvent(BackEvent.INSTANCE);
                return unit;
            case 5:
                KProperty[] kPropertyArr6 = AnalogProductsFragment.delegatedProperties;
                // The adapter takes its handlers by position: type 2 tracks analytics, 3 opens
                // details, 4 selects, 0 removes and 1 adds. Reordering them swaps the callbacks.
                return new ProductListAdapter(new AnalogProductHandler(analogProductsFragment, 2), new AnalogProductHandler(analogProductsFragment, 3), new AnalogProductHandler(analogProductsFragment, 4), new AnalogProductHandler(analogProductsFragment, 0), new AnalogProductHandler(analogProductsFragment, 1), null, null, null, new FragmentCallbackReference(1, analogProductsFragment, AnalogProductsFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 14), 7904);
            default:
                KProperty[] kPropertyArr7 = AnalogProductsFragment.delegatedProperties;
                X0.f_2.x(analogProductsFragment).l();
                return unit;
        }
    }
}
