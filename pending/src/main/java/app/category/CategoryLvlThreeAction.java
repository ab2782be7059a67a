package app.category;

import app.analytics.PerformanceTracer;
import app.offers.ClusterSnapshotBlock;
import app.offers.OffersPresenter;
import app.presentation.flow.ErrorHandlingFragment;
import app.renvovia.ReloadEvent;
import app.renvovia.RetryEvent;
import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment;

import androidx.lifecycle.e0_2;

/**
 * One action type serves several fragment callbacks, chosen by kind. Kinds 2 and above run for
 * their side effect and return unit.
 */
public final class CategoryLvlThreeAction implements u5.a_2 {
    public final CategoryLvlThreeFragment fragment;
    public final int kind;

    public CategoryLvlThreeAction(CategoryLvlThreeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        h5.m_2 unit = h5.m_2.a;

        CategoryLvlThreeFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                // The tracer is tagged with the fixed screen name rather than a runtime class
                // name.
                return new PerformanceTracer(e0_2.f(fragment), "CategoryLvlThreeFragment");

            case 1:
                return Y5.l_2.C(((ClusterSnapshotBlock) fragment.viewModel.getValue()).a());

            case 2:
                p0.a_2 directions = new p0.a_2(2131363142);
                ErrorHandlingFragment.handleActionClick(fragment, directions);
                return unit;

            case 3:
                ((OffersPresenter) ((h5.d_2) fragment.presenter).getValue()).n(RetryEvent.b);
                return unit;

            // Any kind other than 0 to 3 sends a reload. Adding a kind means adding an explicit
            // case before this one.
            default:
                ((OffersPresenter) ((h5.d_2) fragment.presenter).getValue()).n(ReloadEvent.b);
                return unit;
        }
    }
}
