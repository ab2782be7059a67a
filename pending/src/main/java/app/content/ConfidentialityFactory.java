package app.content;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;
import app.factory.ViewInflaterFactory;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment;

// Function0 callbacks of ConfidentialityFragment; kind selects which one runs.
public final class ConfidentialityFactory implements Function0 {
    /**
     * Kind 0 clears image loading for the fragment and returns Unit. Kind 1 builds a performance
     * tracer named after the screen. Any other value builds the body list adapter.
     */
    public final int kind;
    public final ConfidentialityFragment fragment;

    public ConfidentialityFactory(ConfidentialityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConfidentialityFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] bindingProperties = ConfidentialityFragment.bindingProperties;
                ImageLoader.with(fragment).clear();
                return Unit.INSTANCE;
            case 1:
                KProperty[] properties2 = ConfidentialityFragment.bindingProperties;

                return new PerformanceTracer(e0_2.f(fragment), "ConfidentialityFragment");
            default:
                KProperty[] properties3 = ConfidentialityFragment.bindingProperties;
                // Each call returns a new adapter. Its view holders come from
                // ConfidentialityHandler kind 0, bound to this same fragment.
                return new BindingListAdapter(new ViewInflaterFactory(3), new ConfidentialityHandler(0, fragment), DiffCallback.BODY, null);
        }
    }
}
