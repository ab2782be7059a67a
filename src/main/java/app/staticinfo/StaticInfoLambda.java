package app.staticinfo;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.PerformanceTracer;
import app.content.update.AdapterFactory;
import app.presentation.flow.ErrorHandlingFragment;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.R;

/**
 * The content pages' callbacks (the static page by slug, about the company, the agreement, the offer, how to
 * order, bring a friend): 0 builds the screen's tracer (named after its class), 1 the content adapter, 2 goes
 * back, 3 opens the search.
 */
public final class StaticInfoLambda implements Function0 {
    public final ErrorHandlingFragment fragment;
    public final int kind;

    public StaticInfoLambda(ErrorHandlingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getClass().getSimpleName());
            case 1:
                return new AdapterFactory(0).invoke();
            case 3:
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(R.id.toSearch));
                return Unit.INSTANCE;
            default:
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
