/*
 * Click handler for the price field layouts that moves input to a price field: kind 0 targets the
 * lower field and any other kind the upper one.
 */
package app.filter;

import android.view.View;

import android.widget.EditText;
import app.util.container.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;

public final class PriceFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemPriceSeekbarBinding binding;

    public PriceFieldClickListener(ItemPriceSeekbarBinding itemPriceSeekbarBinding, int i) {
        this.kind = i;
        this.binding = itemPriceSeekbarBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ItemPriceSeekbarBinding itemPriceSeekbarBinding = this.binding;
        switch (i) {
            case 0:
                View priceFromEditText = itemPriceSeekbarBinding.priceFromEditText;
                Intrinsics.checkNotNullExpressionValue(priceFromEditText, "priceFromEditText");
                // post queues the focusing on the UI thread to run after the click has been
                // handled; the cast fails if the field is not an EditText.
                priceFromEditText.post(() -> focus((EditText) priceFromEditText));
                return;
            default:
                View priceToEditText = itemPriceSeekbarBinding.priceToEditText;
                Intrinsics.checkNotNullExpressionValue(priceToEditText, "priceToEditText");
                priceToEditText.post(() -> focus((EditText) priceToEditText));
                return;
        }
    }

    /** Focuses the field with the cursor after its text and shows the keyboard (the first commit's ActionRunnable kind 29). */
    private static void focus(EditText field) {
        field.requestFocus();
        // Setting the selection at the text length puts the cursor after the last character, e.g.
        // at 5 for a 5-character text.
        field.setSelection(field.getText().length());
        ImageLoader.showKeyboard(field);
    }
}
