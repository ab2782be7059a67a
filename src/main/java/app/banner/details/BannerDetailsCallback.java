/*
 * Zero-argument function whose kind picks one of the banner details fragment's callbacks. These
 * are: navigate back, build a performance tracer, build Koin parameters from the page alias, open
 * the FAQ screen, send HideLoadingAction or ShowNameInputDialogAction to getScreenConfig(), or
 * build the product list adapter. A case that builds an object creates a new one on each call.
 */
package app.banner.details;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.PerformanceTracer;
import app.util.container.ImageLoader;
import org.koin.core.parameter.ParametersHolderKt;
import app.presentation.flow.ErrorHandlingFragment;
import app.product.adapter.ProductListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment;

public final class BannerDetailsCallback implements Function0 {
    // Selects which of the fragment's callbacks invoke() runs.
    public final int kind;
    public final BannerDetailsFragment fragment;

    public BannerDetailsCallback(BannerDetailsFragment bannerDetailsFragment, int i) {
        this.kind = i;
        this.fragment = bannerDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BannerDetailsFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ImageLoader.findNavController(fragment).popBackStack();
                return unit;
            case 1:
                // The tracer is bound to the fragment's lifecycle scope and tagged with the
                // fragment's name.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "BannerDetailsFragment");
            case 2:
                // Wraps the pageAlias argument as Koin parameters. viewModelDelegate must yield
                // BannerDetailsFragmentArgs, or the cast throws.
                return ParametersHolderKt.parametersOf(((BannerDetailsFragmentArgs) fragment.viewModelDelegate.getValue()).getPageAlias());
            case 3:
                ErrorHandlingFragment.handleActionClick(fragment, new ActionOnlyNavDirections(R.id.faq));
                return unit;
            case 4:
                fragment.getScreenConfig().onAction(HideLoadingAction.INSTANCE);
                return unit;
            case 5:
                fragment.getScreenConfig().onAction(ShowNameInputDialogAction.INSTANCE);
                return unit;
            default:
                BannerDetailsFragment target = this.fragment;
                // Builds the product list adapter. Kinds 4, 0, 1, 2 and 3 of
                // BannerDetailsProductCallback become its first five callbacks, in that order:
                // list-view tracking, open details, add to cart, toggle favourite and remove from
                // cart. The lambda argument shows ad marking for the fragment.
                return new ProductListAdapter(new BannerDetailsProductCallback(target, 4), new BannerDetailsProductCallback(target, 0), new BannerDetailsProductCallback(target, 1), new BannerDetailsProductCallback(target, 2), new BannerDetailsProductCallback(target, 3), null, null, null, (kotlin.jvm.functions.Function1) marking -> { ru.teltaro.android.presentation.screen.product.details.ProductDetailsPartsKt.showAdMarking(target, marking); return unit; }, 7904);
        }
    }
}
