/*
 * Tracks which search field of the offers map dialog has focus and keeps the suggestions popup in
 * step with it. Gaining focus records this field as focusedSearchView and refreshes suggestions
 * from lastState. Losing focus dismisses the popup only if this field is still the recorded one,
 * so a loss on a field that is no longer tracked leaves the popup alone.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.map.OffersMapUiState;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final OffersMapDialog dialog;
    public final AppCompatEditText editText;

    public SearchFocusListener(OffersMapDialog offersMapDialog, AppCompatEditText appCompatEditText) {
        this.dialog = offersMapDialog;
        this.editText = appCompatEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z2) {
        OffersMapDialog offersMapDialog = this.dialog;
        AppCompatEditText appCompatEditText = this.editText;
        if (!z2) {
            // focusedSearchView is not reset on focus loss; the check compares identity with the
            // last field to gain focus.
            if (offersMapDialog.focusedSearchView == appCompatEditText) {
                n.y0_2 popup = offersMapDialog.searchSuggestionsPopup;
                if (popup == null) {
                    // searchSuggestionsPopup must be assigned before the tracked field can lose
                    // focus, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("searchSuggestionsPopup");
                    throw null;
                }
                popup.dismiss();
                return;
            }
            return;
        }
        offersMapDialog.focusedSearchView = appCompatEditText;
        OffersMapUiState offersMapUiState = offersMapDialog.lastState;
        // Before any state has been rendered, focus is still recorded but no suggestions are
        // computed.
        if (offersMapUiState != null) {
            offersMapDialog.updateSearchSuggestions(offersMapUiState);
        }
    }
}
