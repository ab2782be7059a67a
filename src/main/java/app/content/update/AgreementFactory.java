package app.content.update;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.presentation.screen.cabinet.agreement.AgreementFragment;

/** Agreement screen callbacks: 0 goes back, 1 builds the screen's tracer. */
public final class AgreementFactory implements Function0 {
    public final AgreementFragment fragment;
    public final int kind;

    public AgreementFactory(AgreementFragment fragment, int kind) {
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
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "AgreementFragment");
        }
    }
}
