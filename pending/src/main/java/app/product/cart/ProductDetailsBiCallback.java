/*
 * Routes two-argument item-click callbacks (item, position) on the product details screen to one
 * of the fragment's actions, with the index fixed at construction choosing the branch. Depending
 * on the index, a tap opens the full-screen image viewer over the photo or certificate list, sends
 * a ProductIdEvent to the screen configuration, opens an attribute filter or navigates to another
 * product's details. Each branch casts item to the type its list holds and returns Unit.INSTANCE.
 */
package app.product.cart;

import java.util.List;

import app.orders.adapter.VariationItem;

import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import core.Unit;
import reflect.Intrinsics;
import types.KProperty;
import functions.Function2;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.Variation;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

/**
 * ProductDetailsCallback creates instances with indexes 0, 1, 2, 5, 6, 7 and 8 when it builds list
 * adapters, so each index must match the item type that adapter delivers.
 */
public final class ProductDetailsBiCallback implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 7 have their own case, and any other value falls
     * to the default branch.
     */
    public final int index;
    public final ProductDetailsFragment fragment;

    public ProductDetailsBiCallback(ProductDetailsFragment productDetailsFragment, int index) {
        this.index = index;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // Every branch unboxes position, so a null position fails with a NullPointerException even
        // where the value is then ignored; an item of the wrong type fails at its cast with a
        // ClassCastException.
        switch (index) {
            case 0: {
                String str = (String) item;
                int intValue = ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // The tapped string is only null-checked; the viewer gets the photo adapter's
                // whole current list plus the tapped position, so with three photos and a tap on
                // the second it opens at index 1 of that three-item list.
                List currentList = ((BindingListAdapter) productDetailsFragment.photosAdapter.getValue()).mDiffer.mReadOnlyList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                productDetailsFragment.showFullScreenImages(currentList, intValue, false);
                return unit;
            }
            case 1: {
                VariationItem variationItem = (VariationItem) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variationItem, "item");
                // Branches 1, 2, 3 and 7 behave identically: the position is ignored and only the
                // tapped variation's productId is forwarded as an event to the screen
                // configuration.
                productDetailsFragment.getScreenConfig().onEvent(new ProductIdEvent(variationItem.productId));
                return unit;
            }
            case 2: {
                VariationItem variationItem = (VariationItem) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variationItem, "item");
                productDetailsFragment.getScreenConfig().onEvent(new ProductIdEvent(variationItem.productId));
                return unit;
            }
            case 3: {
                VariationItem variationItem = (VariationItem) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variationItem, "item");
                productDetailsFragment.getScreenConfig().onEvent(new ProductIdEvent(variationItem.productId));
                return unit;
            }
            case 4: {
                Attribute attribute = (Attribute) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(attribute, "attribute");
                // The tapped attribute itself, not its position, decides which filter opens.
                productDetailsFragment.openAttributeFilter(attribute);
                return unit;
            }
            case 5: {
                String str = (String) item;
                int intValue = ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Works like branch 0, but the list comes from the certificates adapter instead of
                // the photos adapter.
                List currentList = ((BindingListAdapter) productDetailsFragment.certificatesAdapter.getValue()).mDiffer.mReadOnlyList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                // Passes true where branch 0 passes false; this flag and the source list are the
                // only differences between the two viewer calls.
                productDetailsFragment.showFullScreenImages(currentList, intValue, true);
                return unit;
            }
            case 6: {
                Variation variation = (Variation) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variation, "item");
                // The navigation target is built from the variation's details id, unlike the
                // VariationItem branches, which send a productId event instead of navigating.
                String detailsId = variation.getDetailsId();
                ErrorHandlingFragment.handleActionClick(productDetailsFragment, new ToProductDetailsDirections(detailsId));
                return unit;
            }
            case 7: {
                VariationItem variationItem = (VariationItem) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variationItem, "item");
                productDetailsFragment.getScreenConfig().onEvent(new ProductIdEvent(variationItem.productId));
                return unit;
            }
            // Index 8, which ProductDetailsCallback gives to the adapter using
            // DiffCallback.VARIATION, lands here, as does any other unlisted value; the result is
            // exactly what branch 6 does.
            default: {
                Variation variation = (Variation) item;
                ((Integer) position).intValue();
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(variation, "item");
                String detailsId = variation.getDetailsId();
                ErrorHandlingFragment.handleActionClick(productDetailsFragment, new ToProductDetailsDirections(detailsId));
                return unit;
            }
        }
    }
}
