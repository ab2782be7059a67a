/*
 * Runnable that adjusts the offers map layout for the soft keyboard, using a visibility flag and a
 * height captured at construction. It pads the bottom of the suggestion list by the keyboard
 * height. It then lifts either the search field, or the card while its promo code input is
 * focused, so the view ends toPx(8) above the keyboard's top edge. The resting on-screen bottoms
 * are cached in the dialog's cachedSearchTop and cachedPromocodeTop until that case ends, so
 * repeated runs aim at the same target.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.offersmap.MapDialogTags;
import ru.teltaro.android.databinding.DialogOffersMapBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import Y5.l_2;

public final class SearchOverlayLayoutUpdater implements Runnable {
    public final DialogOffersMapBinding binding;
    public final View anchorView;
    public final OffersMapDialog dialog;
    public final boolean keyboardVisible;
    public final int keyboardHeight;

    public SearchOverlayLayoutUpdater(OffersMapDialog dialog, boolean keyboardVisible, int keyboardHeight, DialogOffersMapBinding binding, View view) {
        this.dialog = dialog;
        this.keyboardVisible = keyboardVisible;
        this.keyboardHeight = keyboardHeight;
        this.binding = binding;
        this.anchorView = view;
    }

    @Override
    public final void run() {
        MapDialogTags tags = OffersMapDialog.TAGS;
        OffersMapDialog dialog = this.dialog;
        View searchOverlaySuggestions = dialog.createInitialState().searchOverlayInclude.searchOverlaySuggestions;
        Intrinsics.checkNotNullExpressionValue(searchOverlaySuggestions, "searchOverlaySuggestions");
        boolean keyboardVisible = this.keyboardVisible;
        int keyboardHeight = this.keyboardHeight;
        boolean promocodeFocused = false;
        // The padding returns to 0 when the keyboard is hidden.
        int bottomPadding = keyboardVisible ? keyboardHeight : 0;
        searchOverlaySuggestions.setPadding(searchOverlaySuggestions.getPaddingLeft(), searchOverlaySuggestions.getPaddingTop(), searchOverlaySuggestions.getPaddingRight(), bottomPadding);
        DialogOffersMapBinding binding = this.binding;
        View root = binding.cardLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        View promocodeInputRow = binding.cardLayout.promocodeInputRow;
        Intrinsics.checkNotNullExpressionValue(promocodeInputRow, "promocodeInputRow");
        // The promo code case applies only when its input has focus and the card root is VISIBLE
        // (0). A focused input in a hidden card is handled as the search case.
        if (binding.cardLayout.promocodeInput.hasFocus() && root.getVisibility() == 0) {
            promocodeFocused = true;
        }
        View anchorView = this.anchorView;
        if (keyboardVisible && !promocodeFocused) {
            int[] anchorLocation = new int[2];
            int[] searchLocation = new int[2];
            anchorView.getLocationOnScreen(anchorLocation);
            binding.searchView.getLocationOnScreen(searchLocation);
            Integer cachedSearchTop = dialog.cachedSearchTop;
            int searchBottom;
            if (cachedSearchTop != null) {
                searchBottom = cachedSearchTop;
            } else {
                // bottom of the search field on screen, without its current shift
                searchBottom = searchLocation[1] - l_2.E(binding.searchView.getTranslationY()) + binding.searchView.getHeight();
                dialog.cachedSearchTop = searchBottom;
            }
            // visibleBottom is the anchor's on-screen bottom minus the keyboard height. Example:
            // an anchor at top 0 with height 2000 and an 800 keyboard gives 1200. A search bottom
            // of 1250 with toPx(8) of 24 gives an overlap of 74, so the field moves up by 74. When
            // the overlap is 0 or less, the field stays at 0.
            int visibleBottom = anchorView.getHeight() + anchorLocation[1] - keyboardHeight;
            View searchView = binding.searchView;
            int overlap = dialog.toPx(8) + searchBottom - visibleBottom;
            searchView.setTranslationY(overlap > 0 ? -(float) overlap : 0.0F);
        } else {
            // Resetting the shift and clearing the cache means the next keyboard show measures a
            // fresh resting position.
            binding.searchView.setTranslationY(0.0F);
            dialog.cachedSearchTop = null;
        }
        // This runs after the search branch, which has already reset the search field when the
        // promo code is focused. At most one of the two views is therefore shifted.
        if (keyboardVisible && promocodeFocused) {
            int[] anchorLocation = new int[2];
            int[] rowLocation = new int[2];
            anchorView.getLocationOnScreen(anchorLocation);
            promocodeInputRow.getLocationOnScreen(rowLocation);
            Integer cachedPromocodeTop = dialog.cachedPromocodeTop;
            int rowBottom;
            if (cachedPromocodeTop != null) {
                rowBottom = cachedPromocodeTop;
            } else {
                // bottom of the promo code row on screen, without the card's current shift
                rowBottom = rowLocation[1] - l_2.E(root.getTranslationY()) + promocodeInputRow.getHeight();
                dialog.cachedPromocodeTop = rowBottom;
            }
            int visibleBottom = anchorView.getHeight() + anchorLocation[1] - keyboardHeight;
            int overlap = dialog.toPx(8) + rowBottom - visibleBottom;
            root.setTranslationY(overlap > 0 ? -(float) overlap : 0.0F);
            return;
        }
        // Without the keyboard or promo code focus, the card returns to rest and its cache is
        // cleared.
        root.setTranslationY(0.0F);
        dialog.cachedPromocodeTop = null;
    }
}
