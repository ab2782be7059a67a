/*
 * Handles a click on the outlets screen in one of two ways, chosen by the index given at
 * construction. Index 0 sends a RemoveRecentQuery event for the stored query to the fragment's
 * screen config. Any other index opens the search dialog on the fragment's fragment manager,
 * passing the query with a search callback for this fragment.
 */
package app.di;

import androidx.fragment.app.FragmentManager;
import kotlin.reflect.KProperty;

import android.view.View;



import app.placesearch.DialogLauncher;
import app.placesearch.SearchQueryItem;

import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment;

import app.outlets.search.RemoveRecentQuery;

public final class OutletsClickListener implements View.OnClickListener {
    /** Selects which action this listener performs. */
    public final int index;
    public final OutletsFragment fragment;
    public final String query;

    public OutletsClickListener(OutletsFragment outletsFragment, String query, int index) {
        this.index = index;
        this.fragment = outletsFragment;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        String query = this.query;
        OutletsFragment fragment = this.fragment;
        switch (index) {
            // Index 0 only reports the removal; the screen config is what acts on the event.
            case 0:
                KProperty[] properties = OutletsFragment.delegatedProperties;
                fragment.getScreenConfig().onEvent(new RemoveRecentQuery(query));
                return;
            // Every value other than 0 lands here, so 1, 2 or -1 all open the dialog.
            default:
                KProperty[] properties2 = OutletsFragment.delegatedProperties;
                DialogLauncher launcher = SearchDialog.Companion;
                FragmentManager fragmentManager = fragment.O().n();
                SearchQueryItem item = new SearchQueryItem(query, new OutletsSearchCallback(fragment, 1));
                DialogLauncher.show(fragmentManager, item);
                return;
        }
    }
}
