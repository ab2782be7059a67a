/*
 * Supplies the lazily built parts and callbacks of SalesFragment through a single Function0 type,
 * choosing the branch from the stored index on each invoke call. Every branch uses the same
 * captured fragment, and branches 0 and 1 build a new object on each call.
 */
package app.sales;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;


import app.orders.adapter.ItemDiffCallback;
import app.minorder.ResponseMapper;
import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.domen.model.Sale;

import ru.teltaro.android.presentation.screen.sale.list.SalesFragment;

import app.analytics.PerformanceTracer;

import app.presentation.flow.BindingListAdapter;


import app.util.container.ImageLoader;

/**
 * Lazy factory for SalesFragment. index chooses what invoke() builds: 0 a tracer labelled
 * "SalesFragment", 1 the list adapter, and any other value runs the call on the fragment and
 * returns Unit.INSTANCE.
 */
public final class SalesFragmentFactories implements Function0 {
    public final int index;
    public final SalesFragment fragment;

    public SalesFragmentFactories(SalesFragment salesFragment, int i) {
        this.index = i;
        this.fragment = salesFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SalesFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // The lifecycle scope is the one the lifecycle library ties to the fragment
                    // and cancels when its lifecycle is destroyed.
                    return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "SalesFragment");
                }
            case 1:
                {
                    // A tap on a sale opens its details by slug.
                    return new BindingListAdapter(
                            (inflater, parent) -> ItemSaleBinding.inflate((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, false),
                            new ResponseMapper(2),
                            ItemDiffCallback.SALE,
                            (sale, position) -> {
                                // The item arrives as Object and is cast to Sale. Its slug becomes
                                // the only navigation argument of ToSaleDetailsArgs, which rejects
                                // a null slug.
                                ErrorHandlingFragment.handleActionClick(fragment, new ToSaleDetailsArgs(((Sale) sale).getSlug()));
                                return Unit.INSTANCE;
                            });
                }
            default:
                {
                    // Goes back one destination through the navigation controller found for the
                    // fragment.
                    ImageLoader.findNavController(fragment).popBackStack();
                    return Unit.INSTANCE;
                }
        }
    }
}
