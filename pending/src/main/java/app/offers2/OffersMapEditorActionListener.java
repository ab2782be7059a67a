/*
 * Handles the IME action key for the offers map dialog's text fields, with the mode choosing which
 * rules apply. Returning true consumes the action, and false leaves it to default handling. Mode 0
 * opens the list. The other two modes act on the item i_2.e0 returns from the last state's
 * searchSuggestions, and mode 1 also hides the search overlay.
 */
package app.offers2;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.List;

import app.map.OffersMapUiState;
import app.map.OnListOpen;
import app.offersmap.MapDialogTags;
import i5.i_2;
import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class OffersMapEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final OffersMapDialog dialog;

    public OffersMapEditorActionListener(OffersMapDialog offersMapDialog, int mode) {
        this.mode = mode;
        this.dialog = offersMapDialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        int i = this.mode;
        OffersMapDialog dialog = this.dialog;
        switch (i) {
            case 0:
                MapDialogTags mapDialogTags = OffersMapDialog.TAGS;
                // Only EditorInfo.IME_ACTION_DONE (6) and IME_ACTION_GO (2) open the list. Any
                // other action returns false.
                if (actionId != 6 && actionId != 2) {
                    return false;
                }
                dialog.getViewModel().dispatch(OnListOpen.INSTANCE);
                return true;
            case 1:
                MapDialogTags mapDialogTags2 = OffersMapDialog.TAGS;
                // Accepts IME_ACTION_SEARCH (3) and IME_ACTION_DONE (6). The action is consumed
                // even when there is no state, no suggestion list or no item, so these keys never
                // fall back to default handling.
                if (actionId != 3 && actionId != 6) {
                    return false;
                }
                OffersMapUiState state = dialog.lastState;
                if (state != null) {
                    List suggestions = state.searchSuggestions;
                    if (suggestions != null) {
                        ItemPlace place = (ItemPlace) i_2.e0(suggestions);
                        if (place != null) {
                            dialog.onSuggestionSelected(place);
                            dialog.hideSearchOverlay();
                        }
                    }
                }
                return true;
            default:
                // Only IME_ACTION_DONE is consumed here. After a pick the overlay is not hidden,
                // unlike mode 1.
                if (actionId == 6) {
                    OffersMapUiState state2 = dialog.lastState;
                    if (state2 != null) {
                        List suggestions2 = state2.searchSuggestions;
                        if (suggestions2 != null) {
                            ItemPlace place2 = (ItemPlace) i_2.e0(suggestions2);
                            if (place2 != null) {
                                dialog.onSuggestionSelected(place2);
                            }
                        }
                    }
                    return true;
                }
                MapDialogTags mapDialogTags3 = OffersMapDialog.TAGS;
                return false;
        }
    }
}
