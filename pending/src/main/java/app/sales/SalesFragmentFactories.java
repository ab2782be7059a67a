package app.sales;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;


import app.orders.adapter.ItemDiffCallback;

import ru.teltaro.android.presentation.screen.sale.list.SalesFragment;

import app.analytics.PerformanceTracer;

import app.presentation.flow.BindingListAdapter;

import app.filter.ItemBinder;

import app.minorder.ResponseMapper;

import app.factory.ClickDispatcher;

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
                    return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "SalesFragment");
                }
            case 1:
                {
                    // Item clicks from this adapter are routed back to the fragment through
                    // ClickDispatcher.
                    return new BindingListAdapter(new ItemBinder(10), new ResponseMapper(2), ItemDiffCallback.DEFAULT, new ClickDispatcher(16, fragment));
                }
            default:
                {
                    ImageLoader.findNavController(fragment).popBackStack();
                    return Unit.INSTANCE;
                }
        }
    }
}
