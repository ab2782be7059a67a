/*
 * Sets how many lines the product name takes in an ItemProductBinding. Mode 0 lets the name shrink
 * to between zero and three lines. Every other mode fixes the line count based on the state of the
 * price row.
 */
package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ru.teltaro.android.databinding.ItemProductBinding;

public final class NameLinesUpdater implements Runnable {
    public NameLinesUpdater(ItemProductBinding itemProductBinding, int i) {
        this.mode = i;
        this.binding = itemProductBinding;
    }
    @Override
    public final void run() {
        // Three lines is the base height, and the price row check can raise it to four.
        int lines = 3;
        switch (this.mode) {
            case 0:
                this.binding.nameView.setMinLines(0);
                this.binding.nameView.setMaxLines(3);
                return;
            default:
                int defCount = ProductViewHolder2.VIEW_TYPE;
                View view = this.binding.priceLayout;
                Intrinsics.checkNotNullExpressionValue(view, "priceLayout");
                // The name gets an extra line when the price row is hidden or fits on one line
                int defNum = view.getVisibility() != 0 || this.binding.priceLayout.getFlexLinesInternal().size() == 1 ? 4 : lines;
                this.binding.nameView.setLines(defNum);
                return;
        }
    }
    public final int mode;
    public final ItemProductBinding binding;
}
