/*
 * Product callback that the favorites screen invokes with one Product, where the type fixed at
 * construction picks a single action. Type 0 hands the product to the secondary state's
 * trackViewItemList. Types 2 to 4 push an event object to the screen config's onEvent. Type 1 and
 * every other type navigate through ErrorHandlingFragment.handleActionClick, using directions
 * built from the product's ids. Each branch returns Unit, so the handler fits a Kotlin (Product)
 * -> Unit slot.
 */
package app.basket;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;

import app.common.AttributeUtils;
import app.presentation.flow.ErrorHandlingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FavoritesClickHandler implements Function1 {
    // Selects which product action this handler performs
    public final int type;
    public final FavoritesFragment fragment;

    public FavoritesClickHandler(FavoritesFragment favoritesFragment, int i) {
        this.type = i;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        FavoritesFragment favoritesFragment = this.fragment;
        // The cast runs before the switch, so a non-Product argument fails with ClassCastException
        // whatever the type; a null passes the cast and is then rejected by the branch's
        // checkNotNullParameter.
        Product it = (Product) obj;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // The product is wrapped in a one-element list because trackViewItemList takes a
                // list.
                favoritesFragment.getSecondaryState().trackViewItemList(kotlin.collections.CollectionsKt.listOf(it));
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // Navigation uses the product's details id, not its plain id.
                ErrorHandlingFragment.handleActionClick(favoritesFragment, new ToFavoriteDetails(it.getDetailsId()));
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                favoritesFragment.getScreenConfig().onEvent(new AddToCartClick(it));
                return unit;
            case 3:
                KProperty[] kPropertyArr4 = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                favoritesFragment.getScreenConfig().onEvent(new RemoveProductClick(it));
                return unit;
            case 4:
                KProperty[] kPropertyArr5 = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                favoritesFragment.getScreenConfig().onEvent(new ShareProductClick(it));
                return unit;
            // Any type other than 0 to 4 lands here and opens analogs with the product's id and
            // name; ToAnalogs throws if either is null.
            default:
                KProperty[] kPropertyArr6 = FavoritesFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorHandlingFragment.handleActionClick(favoritesFragment, new ToAnalogs(it.getId(), it.getName()));
                return unit;
        }
    }
}
