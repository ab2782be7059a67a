/*
 * Renders one product label as a coloured text chip, taking the text and background colours from
 * the label's own colour strings. A label whose title equals the localised Prescription string is
 * hidden. The compact flag, fixed at construction, shrinks the padding and text size.
 */
package app.orders.adapter;

import android.graphics.Color;
import android.widget.TextView;

import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemLabelBinding;
import ru.teltaro.android.domen.model.product.LabelX;

public final class LabelHolder extends BindingViewHolder<LabelX, ItemLabelBinding> {
    public final ItemLabelBinding binding;
    public final boolean compact;

    public LabelHolder(ItemLabelBinding binding, boolean compact) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.compact = compact;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        LabelX labelX = (LabelX) item;
        Intrinsics.checkNotNullParameter(labelX, "data");
        TextView textView = this.binding.labelView;
        // Visibility is set in both branches, so a recycled holder does not keep GONE from an
        // earlier prescription label.
        if (Intrinsics.areEqual(labelX.getTitle(), textView.getResources().getString(R.string.Prescription))) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
        }
        if (this.compact) {
            // This is applied only when compact is set; since compact never changes for a holder,
            // a non-compact holder always keeps the layout's own padding and size.
            textView.setPadding(ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(4));
            textView.setTextSize(0, textView.getResources().getDimension(R.dimen.text_size_micro));
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // colour strings must be valid colours such as #RRGGBB.
        textView.getBackground().setTint(Color.parseColor(labelX.getBackgroundColor()));
        textView.setTextColor(Color.parseColor(labelX.getTextColor()));
        textView.setText(labelX.getTitle());
    }
}
