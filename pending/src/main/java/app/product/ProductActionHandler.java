/*
 * Turns a tapped product into a screen action for a RecentProductsFragment. Each instance fixes
 * one kind at construction, and invoke routes the Product it receives by that kind. Kinds 0, 1 and
 * 2 wrap the product as OpenProduct, DeleteProduct or AddToCart and hand it to the fragment's
 * screen config, which RecentProductsViewModel.handleAction answers by launching a coroutine. Kind
 * 3 navigates to the analogs destination, kind 4 sends converted attributes to the fragment's
 * secondary state, and any other kind opens product details. RecentProductsHandler builds six
 * instances, kinds 0 to 5, for the product list adapter.
 */
package app.product;

import app.presentation.flow.ErrorHandlingFragment;

import mapping.AttributeUtils;

import functions.Function1;

import core.Unit;

import reflect.Intrinsics;

import properties.KProperty;

import ru.teltaro.android.domen.model.product.Product;

import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment;

public final class ProductActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value outside 0 to 4 takes the product-details branch.
     */
    public final int kind;
    public final RecentProductsFragment fragment;

    public ProductActionHandler(RecentProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RecentProductsFragment fragment = this.fragment;
        // The cast throws ClassCastException for anything but a Product, and each branch then
        // rejects a null argument before using it.
        Product p = (Product) arg;
        switch (kind) {
            case 0: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                fragment.getScreenConfig().handleAction(new OpenProduct(p));
                return unit;
            }
            case 1: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                fragment.getScreenConfig().handleAction(new DeleteProduct(p));
                return unit;
            }
            case 2: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                fragment.getScreenConfig().handleAction(new AddToCart(p));
                return unit;
            }
            case 3: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                // Analogs are keyed by getId and getName, while the details branch uses
                // getDetailsId; ToAnalogsDirections throws IllegalArgumentException if either
                // value is null.
                String id = p.getId();
                String name = p.getName();
                ToAnalogsDirections directions = new ToAnalogsDirections(id, name);
                ErrorHandlingFragment.handleActionClick(fragment, directions);
                return unit;
            }
            case 4: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                // Unlike the other branches, this one neither navigates nor goes through the
                // screen config; it pushes the converted product into the fragment's secondary
                // state.
                fragment.getSecondaryState().send(AttributeUtils.fromProduct(p));
                return unit;
            }
            default: {
                KProperty[] bindingProperties = RecentProductsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(p, "it");
                // ToProductDetailsDirections throws IllegalArgumentException when the details id
                // is null, so no navigation happens in that case.
                String productId = p.getDetailsId();
                ToProductDetailsDirections directions = new ToProductDetailsDirections(productId);
                ErrorHandlingFragment.handleActionClick(fragment, directions);
                return unit;
            }
        }
    }
}
