/*
 * One-argument function whose kind picks what happens to a product from the list. Kind 0 opens its
 * details screen. Kinds 1 to 3 send add-to-cart, toggle-favourite or remove-from-cart actions to
 * the screen config. Any other kind reports the product as a viewed list item. Every branch
 * rejects a null product before acting and returns Unit.
 */
package app.banner.details;

import kotlin.collections.CollectionsKt;
import app.presentation.flow.ErrorHandlingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment;

public final class BannerDetailsProductCallback implements Function1 {
    // Selects which product action invoke() runs.
    public final int kind;
    public final BannerDetailsFragment fragment;

    public BannerDetailsProductCallback(BannerDetailsFragment bannerDetailsFragment, int i) {
        this.kind = i;
        this.fragment = bannerDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BannerDetailsFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // The cast runs before the null check, so an argument that is not a Product throws
        // ClassCastException for every kind.
        Product it = (Product) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes getDetailsId() as the id argument of ToProductDetailsAction, which throws
                // on a null id.
                ErrorHandlingFragment.handleActionClick(fragment, new ToProductDetailsAction(it.getDetailsId()));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getScreenConfig().onAction(new AddToCartAction(it));
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getScreenConfig().onAction(new ToggleFavoriteAction(it));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getScreenConfig().onAction(new RemoveFromCartAction(it));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The single product is wrapped in a one-element list.
                fragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(it));
                return unit;
        }
    }
}
