/*
 * Supplies values on demand for ProductDetailsFragment, chosen by a case number fixed at
 * construction. Cases 0 and 1 build new BindingListAdapters whose item callbacks are
 * DetailsItemCallback cases 4 and 3. Cases 2 and 3 perform an action and return Unit, and any
 * other value builds a PerformanceTracer on the fragment's lifecycle scope. The adapter cases
 * create a new adapter on every call, so a caller that needs one shared adapter must keep the
 * first result.
 */
package app.product.cart;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.di2.ModuleDefinitionLambda;
import app.di2.ScreenFactory;
import app.orders.adapter.DiffCallback;
import app.orders.adapter.ItemDiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import h5.Unit;
import p0.ActionOnlyNavDirections;
import u5.Function0;

import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class DetailsItemsProvider
        implements Function0 {
    public final int caseIndex;
    public final ProductDetailsFragment fragment;

    public DetailsItemsProvider(ProductDetailsFragment productdetailsfragment, int i) {
        caseIndex = i;
        fragment = productdetailsfragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                return new BindingListAdapter(new ScreenFactory(21), new ModuleDefinitionLambda(18), DiffCallback.ATTRIBUTE,
                        new DetailsItemCallback(fragment, 4));
            case 1:
                return new BindingListAdapter(new ScreenFactory(19), new ModuleDefinitionLambda(17), ItemDiffCallback.GALLERY,
                        new DetailsItemCallback(fragment, 3));
            case 2:
                // Navigates by a fixed action id and passes no arguments.
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363171));
                return unit;
            case 3:
                fragment.loadProduct();
                return unit;
            default:
                // The tracer is labelled with the fragment's class name written as a literal
                // string.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "ProductDetailsFragment");
        }
    }

}
