/*
 * Renders a whole list of product characteristics as one collapsible text block. The same resource
 * title fills both the collapsed name and the header. Each characteristic becomes a label line
 * followed by a colored value line. Clicks on the root view toggle the content through
 * ToggleClickListener in mode 0.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemSourcesBinding;
import ru.teltaro.android.domen.model.product.ProductCharacteristic;

public final class CharacteristicsViewHolder extends BindingViewHolder<List<? extends ProductCharacteristic>, ItemSourcesBinding> {
    public static final int $stable = 0;
    public final ItemSourcesBinding binding;

    @Override
    public final void bind(Object item, boolean flag, Function2 onClick) {
        bindCharacteristics((List) item);
    }

    public CharacteristicsViewHolder(ItemSourcesBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public final void bindCharacteristics(List<? extends ProductCharacteristic> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ItemSourcesBinding binding = this.binding;
        String title = binding.getRoot().getContext().getString(2131952228);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        binding.nameView.setText(title);
        binding.headerView.setText(title);
        TextView textView = binding.contentView;
        int valueColor = binding.getRoot().getContext().getColor(2131099681);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int i = 0;
        for (Object element : data) {
            int index = i;
            i++;
            // Index overflow guard, only reachable past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ProductCharacteristic item = (ProductCharacteristic) element;
            // A blank line separates entries: two entries give label1, newline, value1, blank
            // line, label2, newline, value2.
            if (index > 0) {
                builder.append("\n\n");
            }
            builder.append((CharSequence) item.getLabel());
            builder.append('\n');
            // Only the value is colored. start is taken after the label's newline, so the span
            // covers exactly the appended value text.
            int start = builder.length();
            builder.append((CharSequence) item.getValue());
            builder.setSpan(new ForegroundColorSpan(valueColor), start, builder.length(), 33);
        }
        textView.setText(builder);
        binding.getRoot().setOnClickListener(new ToggleClickListener(binding, 0));
    }
}
