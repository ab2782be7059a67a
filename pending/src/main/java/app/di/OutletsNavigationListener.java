/*
 * Handles a click on the outlets screen by sending one fixed event to the fragment's screen
 * config, chosen by the index given at construction. The listener holds no other state, so each
 * click sends the same event for the same index.
 */
package app.di;

import kotlin.reflect.KProperty;

import android.view.View;


import ru.teltaro.android.presentation.screen.outlets.OutletsFragment;

import app.outlets.search.ClearFilters;
import app.outlets.search.ToggleAlreadyVisited;
import app.outlets.search.ToggleFavorites;

public final class OutletsNavigationListener implements View.OnClickListener {
    /** Selects which action this listener performs. */
    public final int index;
    public final OutletsFragment fragment;

    public OutletsNavigationListener(OutletsFragment outletsFragment, int index) {
        this.index = index;
        this.fragment = outletsFragment;
    }

    @Override
    public final void onClick(View view) {
        OutletsFragment fragment = this.fragment;
        // Index 0 toggles already visited, 1 clears the filters, and any other value, such as 2 or
        // -1, toggles favorites.
        switch (this.index) {
            case 0:
                KProperty[] properties = OutletsFragment.delegatedProperties;
                fragment.getScreenConfig().onEvent(ToggleAlreadyVisited.INSTANCE);
                return;
            case 1:
                KProperty[] properties2 = OutletsFragment.delegatedProperties;
                fragment.getScreenConfig().onEvent(ClearFilters.INSTANCE);
                return;
            default:
                KProperty[] properties3 = OutletsFragment.delegatedProperties;
                fragment.getScreenConfig().onEvent(ToggleFavorites.INSTANCE);
                return;
        }
    }
}
