/*
 * Runs one of several actions for CategoryFragment when invoked, chosen by the index fixed at
 * construction. Index 0 returns a PerformanceTracer named "CategoryFragment", and index 1 returns
 * the result of Y5.l_2.C on the view model's category. Index 2 and any index outside 0 to 4
 * navigate. Indexes 3 and 4 send RetryEvent or ReloadEvent to the CategoryViewModel behind
 * stateLazy.
 */
package app.refresh;

import app.analytics.PerformanceTracer;
import app.navigation.NavigationExtensions;
import app.renvovia.ReloadEvent;
import app.renvovia.RetryEvent;

import androidx.lifecycle.e0_2;

import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;

public final class CategoryFragmentAction implements u5.a_2 {

    public final int index;
    public final CategoryFragment fragment;

    public CategoryFragmentAction(CategoryFragment categoryFragment, int index) {
        this.index = index;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        CategoryFragment categoryFragment = this.fragment;
        // Actions that only cause an effect return this shared value instead of a result.
        h5.m_2 unit = h5.m_2.a;
        switch (this.index) {
            case 0: {
                int flag = CategoryFragment.defaultFlag;
                return new PerformanceTracer(e0_2.f(categoryFragment), "CategoryFragment");
            }
            case 1: {
                int flag = CategoryFragment.defaultFlag;
                // The view model is cast to CategoryScreenTimeTracker2, so a viewModel of another
                // type fails here with ClassCastException.
                return Y5.l_2.C(((CategoryScreenTimeTracker2) categoryFragment.viewModel.getValue()).getCategory());
            }
            case 2: {
                int flag = CategoryFragment.defaultFlag;
                NavigationExtensions.navigate(categoryFragment, new p0.a_2(2131363142));
                return unit;
            }
            case 3: {
                int flag = CategoryFragment.defaultFlag;
                ((CategoryViewModel) ((h5.d_2) categoryFragment.stateLazy).getValue()).onEvent(RetryEvent.INSTANCE);
                return unit;
            }
            case 4: {
                int flag = CategoryFragment.defaultFlag;
                ((CategoryViewModel) ((h5.d_2) categoryFragment.stateLazy).getValue()).onEvent(ReloadEvent.INSTANCE);
                return unit;
            }
            default: {
                int flag = CategoryFragment.defaultFlag;
                // Shares the navigate call with case 2 but uses a different destination id;
                // negative indexes land here too.
                NavigationExtensions.navigate(categoryFragment, new p0.a_2(2131363175));
                return unit;
            }
        }
    }
}
