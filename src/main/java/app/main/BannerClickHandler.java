/*
 * Two-argument click callback whose caseIndex picks the item type: index 0 treats the first
 * argument as a Banner, logs a "click_main_banner" event with its slug and opens that banner's
 * page by alias, while any other index treats it as a Brand and opens the product list filtered by
 * that brand. The second argument is never read. MainFragmentSupplier builds index 0 for the
 * banner list adapter and index 1 for the brand list adapter.
 */
package app.main;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.catalog.ui.BrandArgs;
import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.domen.model.Banner;
import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.presentation.screen.main.MainFragment;

public final class BannerClickHandler implements Function2 {
    public final int caseIndex;
    public final MainFragment fragment;

    public BannerClickHandler(int caseIndex, MainFragment mainFragment) {
        this.caseIndex = caseIndex;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ErrorHandlingFragment errorHandlingFragment = this.fragment;
        // Only 0 is matched explicitly, so every other value, not just 1, reaches the Brand
        // branch, where a non-Brand argument throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                Banner banner = (Banner) obj;
                Intrinsics.checkNotNullParameter(banner, "item");
                // The analytics event is recorded before the navigation action is dispatched.
                errorHandlingFragment.getPrimaryState().trackEvent("click_main_banner", new Pair("slug", banner.getSlug()));
                ToBannerDetailsAction action = new ToBannerDetailsAction(banner.getPageAlias());
                ErrorHandlingFragment.handleActionClick(errorHandlingFragment, action);
                return unit;
            default:
                Brand brand = (Brand) obj;
                Intrinsics.checkNotNullParameter(brand, "item");
                ToProductListAction action2 = new ToProductListAction(new BrandArgs(brand));
                ErrorHandlingFragment.handleActionClick(errorHandlingFragment, action2);
                return unit;
        }
    }
}
