/*
 * Click listener that sends a CatalogFragment to one of three destinations, picked by the tag
 * fixed at construction. Tag 1 opens the product list with AllProductsArgs.DEFAULT. Tag 0, and
 * every tag other than 0 or 1, use action-only directions with two different fixed ids. All three
 * go through ErrorHandlingFragment.handleActionClick.
 */
package app.catalog;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;


import app.presentation.flow.ErrorHandlingFragment;

import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;

import app.catalog.ui.AllProductsArgs;

public final class CatalogClickListener implements View.OnClickListener {
    public final int $tag;
    public final CatalogFragment fragment;

    public CatalogClickListener(CatalogFragment catalogFragment, int i) {
        this.$tag = i;
        this.fragment = catalogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$tag;
        CatalogFragment catalogFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorHandlingFragment.handleActionClick(catalogFragment, new ActionOnlyNavDirections(2131363174));
                return;
            case 1:
                // ToProductListDirections throws on null, so AllProductsArgs.DEFAULT has to be
                // non-null when the click happens.
                ErrorHandlingFragment.handleActionClick(catalogFragment, new ToProductListDirections(AllProductsArgs.DEFAULT));
                return;
            default:
                ErrorHandlingFragment.handleActionClick(catalogFragment, new ActionOnlyNavDirections(2131363171));
                return;
        }
    }
}
