/*
 * Bundles three no-argument actions for a ConfidentialityFragment behind one Function0, chosen by
 * the kind given at construction: navigating back, creating a performance tracer on the fragment's
 * lifecycle scope, or building the list adapter for body items.
 */
package app.content;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.filter.ItemBinder;
import app.orders.adapter.DiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment;

// Function0 callbacks of ConfidentialityFragment; kind selects which one runs.
public final class ConfidentialityFactory implements Function0 {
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
                // Kind 0 pops the fragment's navigation back stack and returns Unit.
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:

                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "ConfidentialityFragment");
            // Every kind other than 0 or 1 builds the adapter; each row's view holder comes from
            // ConfidentialityHandler kind 0, so a tapped link opens from this fragment.
            default:
                return new BindingListAdapter(new ItemBinder(7), new ConfidentialityHandler(0, fragment), DiffCallback.Companion.getBODY(), null);
        }
    }
}
