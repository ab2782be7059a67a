/*
 * Runs one of three actions for a CatalogLvlTwoFragment. The action is picked by the `$r8$classId`
 * given at construction, so one class serves several callbacks.
 */
package app.catalog2;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;
import app.presentation.flow.ErrorHandlingFragment;
import app.util.container.ImageLoader;

import core.Unit;

import functions.Function0;

import navigation.ActionDirections;

import properties.KProperty;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;

public final class FragmentCallback implements Function0 {
    public final int $r8$classId;
    public final CatalogLvlTwoFragment this$0;

    public FragmentCallback(CatalogLvlTwoFragment catalogLvlTwoFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = catalogLvlTwoFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 navigates up through the fragment's controller, and id 1 handles an action click
        // toward the catalog destination. Both return Unit. Any other id returns a new
        // PerformanceTracer named for the screen.
        switch (this.$r8$classId) {
            case 0: {
                KProperty[] properties = CatalogLvlTwoFragment.$$delegatedProperties;
                ImageLoader.controllerFor(this.this$0).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                KProperty[] properties = CatalogLvlTwoFragment.$$delegatedProperties;
                ErrorHandlingFragment.handleActionClick(this.this$0, new ActionDirections(R.id.action_to_catalog));
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] properties = CatalogLvlTwoFragment.$$delegatedProperties;
                CatalogLvlTwoFragment catalogLvlTwoFragment = this.this$0;
                // Each call here makes a separate tracer, so a caller that needs one tracer for
                // the screen must keep the first result.
                return new PerformanceTracer(e0_2.f(catalogLvlTwoFragment), "CatalogLvlTwoFragment");
            }
        }
    }
}
