/*
 * A no-argument callback that does one of three things for a CatalogFragment, picked by the tag
 * fixed at construction. Tag 0 builds a PerformanceTracer labelled "CatalogFragment". Tag 1 clears
 * the fragment's ImageLoader. Any other tag asks ErrorHandlingFragment.handleActionClick to open
 * the cart.
 */
package app.catalog;

import androidx.lifecycle.e0_2;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.PerformanceTracer;

import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;

public final class CatalogFragmentCallback implements Function0 {
    public final int $tag;
    public final CatalogFragment fragment;

    public CatalogFragmentCallback(CatalogFragment catalogFragment, int i) {
        this.$tag = i;
        this.fragment = catalogFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own cases, so every other tag, negatives included, ends in the
        // cart navigation.
        int i = this.$tag;
        Unit unit = Unit.INSTANCE;
        CatalogFragment catalogFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] tracerProperties = CatalogFragment.delegatedProperties;
                // Only this branch returns an object other than Unit, so a caller using tag 0 gets
                // the new tracer back.
                return new PerformanceTracer(e0_2.f(catalogFragment), "CatalogFragment");
            case 1:
                KProperty[] loaderProperties = CatalogFragment.delegatedProperties;
                ImageLoader.forFragment(catalogFragment).clear();
                return unit;
            default:
                KProperty[] cartProperties = CatalogFragment.delegatedProperties;
                ErrorHandlingFragment.handleActionClick(catalogFragment, new ActionOnlyNavDirections(R.id.toCart));
                return unit;
        }
    }
}
