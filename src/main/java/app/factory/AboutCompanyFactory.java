package app.factory;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import androidx.navigation.ActionOnlyNavDirections;

import app.content.update.AdapterFactory;
import app.presentation.flow.ErrorHandlingFragment;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.R;

import ru.teltaro.android.presentation.screen.cabinet.about_company.AboutCompanyFragment;

/** About-company screen callbacks: 0 goes back, 1 opens search, 2 builds the screen's tracer, 3 the content adapter. */
public final class AboutCompanyFactory implements Function0 {
    public final AboutCompanyFragment fragment;
    public final int kind;

    public AboutCompanyFactory(AboutCompanyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(R.id.toSearch));
                return Unit.INSTANCE;
            case 2:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "AboutCompanyFragment");
            default:
                return new AdapterFactory(0).invoke();
        }
    }
}
