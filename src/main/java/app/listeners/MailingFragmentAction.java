/*
 * Function0 bound to a MailingFragment, whose index picks one of two actions. Index 0 creates and
 * returns a PerformanceTracer tagged MailingFragment on the fragment's lifecycle scope. Any other
 * index pops the fragment's navigation back stack and returns Unit.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwnerKt;
import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;
import kotlin.Unit;
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment;

public final class MailingFragmentAction implements Function0 {
    public final int index;

    public MailingFragmentAction(MailingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    public final MailingFragment fragment;

    @Override
    public final Object invoke() {
        int i = index;
        MailingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "MailingFragment");
            default:
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
