/*
 * Handles a tap on a row of a search suggestion AdapterView. It looks up the place at the tapped
 * position in the dialog's lastState and hands it to onSuggestionSelected. A missing state, a null
 * suggestion list or a null lookup result ends the tap without effect.
 */
package app.offers2;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.map.OffersMapUiState;
import i5.i_2;
import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final OffersMapDialog dialog;

    public SearchSuggestionClickListener(OffersMapDialog offersMapDialog) {
        this.dialog = offersMapDialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i5, long j) {
        OffersMapDialog offersMapDialog = this.dialog;
        OffersMapUiState offersMapUiState = offersMapDialog.lastState;
        if (offersMapUiState == null) {
            return;
        }
        List list = offersMapUiState.searchSuggestions;
        if (list == null) {
            return;
        }
        // The position is applied to the current searchSuggestions, so the shown rows must match
        // that list for the right place to be picked.
        ItemPlace itemPlace = (ItemPlace) i_2.f0(i5, list);
        if (itemPlace != null) {
            offersMapDialog.onSuggestionSelected(itemPlace);
        }
    }
}
