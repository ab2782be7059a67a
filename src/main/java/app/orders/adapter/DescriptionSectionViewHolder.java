/*
 * Binds one titled description section that starts collapsed and expands on tap. The arrow view's
 * selected state is the only expansion flag: each bind resets it to false with the content hidden,
 * and each click flips it and shows the content only when it is selected.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemDescriptionSectionBinding;
import ru.teltaro.android.domen.model.product.DescriptionSection;

public final class DescriptionSectionViewHolder extends BindingViewHolder<DescriptionSection, ItemDescriptionSectionBinding> {
    public static final int $stable = 0;
    public final ItemDescriptionSectionBinding binding;

    @Override
    public final void bind(Object item, boolean flag, Function2 onClick) {
        bindSection((DescriptionSection) item);
    }

    public DescriptionSectionViewHolder(ItemDescriptionSectionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public final void bindSection(DescriptionSection data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ItemDescriptionSectionBinding binding = this.binding;
        binding.nameView.setText(data.getHeader());
        TextView textView = binding.contentView;
        Intrinsics.checkNotNullExpressionValue(textView, "contentView");
        ImageLoader.setText(textView, data.getContent());
        // Reset on every bind so a reused holder does not show a previous section expanded.
        binding.arrowImageView.setSelected(false);
        binding.contentView.setVisibility(8);
        // Reads the current state before flipping it: a collapsed section (not selected) becomes
        // selected and its content becomes VISIBLE (0); tapping again returns it to GONE (8).
        binding.getRoot().setOnClickListener(v -> { boolean isSelected = binding.arrowImageView.isSelected(); binding.arrowImageView.setSelected(!isSelected); binding.contentView.setVisibility(!isSelected ? 0 : 8); });
    }
}
