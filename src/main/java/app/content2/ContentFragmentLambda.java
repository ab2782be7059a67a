package app.content2;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.presentation.screen.cabinet.offer.OfferFragment;

/** Public offer screen callbacks: 0 goes back, 1 builds the screen's tracer. */
public final class ContentFragmentLambda implements Function0 {
    public final OfferFragment fragment;
    public final int kind;

    public ContentFragmentLambda(OfferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "OfferFragment");
        }
    }
}
