/*
 * Zero-argument callback tied to one AnalogProductsFragment, with lambdaType choosing what invoke
 * does. Types 0, 1 and 5 build and return objects for the fragment: a tracer, a value derived from
 * the id argument, and the product list adapter. The other types cause side effects and return
 * h5.m_2.a: they send events to the view model or pass the fragment to helper calls.
 */
package app.presentation.viewmodel2;

import app.product.adapter.ProductListAdapter;

import app.analytics.PerformanceTracer;

import androidx.lifecycle.e0_2;

import app.content.FragmentCallbackReference;

import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;

public final class AnalogFragmentLambda implements u5.a_2 {
    public final int lambdaType;
    public final AnalogProductsFragment fragment;

    public AnalogFragmentLambda(AnalogProductsFragment analogProductsFragment, int type) {
        this.lambdaType = type;
        this.fragment = analogProductsFragment;
    }

    @Override
    public final Object invoke() {
        h5.m_2 unit = h5.m_2.a;
        AnalogProductsFragment analogProductsFragment = this.fragment;
        switch (this.lambdaType) {
            case 0:
                C5.c_2[] kPropertyArr = AnalogProductsFragment.delegatedProperties;
                // The tracer is labelled with the screen name and built from e0_2.f applied to the
                // fragment.
                return new PerformanceTracer(e0_2.f(analogProductsFragment), "AnalogProductsFragment");
            case 1:
                C5.c_2[] kPropertyArr2 = AnalogProductsFragment.delegatedProperties;
                // Reads the id argument by casting the fragment's lazily resolved args to
                // AnalogProductsFragmentArgs.
                return Y5.l_2.C(((AnalogProductsFragmentArgs) analogProductsFragment.argsLazy.getValue()).getId());
            case 2:
                C5.c_2[] kPropertyArr3 = AnalogProductsFragment.delegatedProperties;
                ErrorHandlingFragment.handleActionClick(analogProductsFragment, new p0.a_2(2131363142));
                return unit;
            case 3:
                C5.c_2[] kPropertyArr4 = AnalogProductsFragment.delegatedProperties;
                // Sends the shared RetryEvent singleton to the fragment's view model.
                analogProductsFragment.getViewModel().handleEvent(RetryEvent.INSTANCE);
                return unit;
            case 4:
                C5.c_2[] kPropertyArr5 = AnalogProductsFragment.delegatedProperties;
                analogProductsFragment.getViewModel().handleEvent(BackEvent.INSTANCE);
                return unit;
            case 5:
                C5.c_2[] kPropertyArr6 = AnalogProductsFragment.delegatedProperties;
                // The five product handlers are passed in the order types 2, 3, 4, 0, 1: track
                // shown items, open details, select, remove, add. Reordering them changes which
                // adapter slot triggers which action. The ninth argument routes ad markings to the
                // fragment's showAdBottomSheet.
                return new ProductListAdapter(new AnalogProductHandler(analogProductsFragment, 2), new AnalogProductHandler(analogProductsFragment, 3), new AnalogProductHandler(analogProductsFragment, 4), new AnalogProductHandler(analogProductsFragment, 0), new AnalogProductHandler(analogProductsFragment, 1), null, null, null, new FragmentCallbackReference(1, analogProductsFragment, AnalogProductsFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 14), 7904);
            // Any lambdaType above 5 lands here.
            default:
                C5.c_2[] kPropertyArr7 = AnalogProductsFragment.delegatedProperties;
                X0.f_2.x(analogProductsFragment).l();
                return unit;
        }
    }
}
