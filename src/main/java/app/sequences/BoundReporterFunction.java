package app.sequences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the performance tracer of the sheet dialog it is bound to, named after the dialog's
 * class; kind tells the dialogs apart.
 */
public final class BoundReporterFunction extends Lambda implements Function0 {
    public final int kind;
    public final Fragment target;

    public BoundReporterFunction(int kind, Fragment target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this.target), this.target.getClass().getSimpleName());
    }
}
