/*
 * A Function0 whose kind selects one of five actions against a CategoryLvlThreeFragment. Kinds 0
 * and 1 return new objects, while the others act on the fragment and return Unit.
 */
package app.category;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

import app.analytics.PerformanceTracer;
import app.catalog2.CatalogLvlTwoFragmentArgs;
import app.category.CategoryLvlThreePresenter;
import androidx.lifecycle.LifecycleOwnerKt;
import org.koin.core.parameter.ParametersHolderKt;
import app.presentation.flow.ErrorHandlingFragment;
import app.renvovia.ReloadEvent;
import app.renvovia.RetryEvent;
import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment;


public final class CategoryLvlThreeAction implements Function0 {
    public final CategoryLvlThreeFragment fragment;
    public final int kind;

    public CategoryLvlThreeAction(CategoryLvlThreeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        CategoryLvlThreeFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                // The tracer is tied to the fragment's lifecycle scope and labelled with the fixed
                // name shown.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "CategoryLvlThreeFragment");

            case 1:
                // The fragment's viewModel value is cast to CatalogLvlTwoFragmentArgs, and its
                // category becomes the single Koin parameter.
                return ParametersHolderKt.parametersOf(((CatalogLvlTwoFragmentArgs) fragment.viewModel.getValue()).getCategory());

            case 2:
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131363142);
                ErrorHandlingFragment.handleActionClick(fragment, directions);
                return unit;

            case 3:
                ((CategoryLvlThreePresenter) ((Lazy) fragment.presenter).getValue()).sendEvent(RetryEvent.instance);
                return unit;

            // Any kind other than 0 to 3 lands here and sends ReloadEvent.
            default:
                ((CategoryLvlThreePresenter) ((Lazy) fragment.presenter).getValue()).sendEvent(ReloadEvent.instance);
                return unit;
        }
    }
}
