/*
 * Binds a Substance row with image, name and type. Taps report the substance and its current
 * adapter position to the optional bind callback.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemSubstanceBinding;
import ru.teltaro.android.domen.model.Substance;

public final class SubstanceViewHolder extends BindingViewHolder<Substance, ItemSubstanceBinding> {
    public final ItemSubstanceBinding binding;

    public SubstanceViewHolder(ItemSubstanceBinding itemSubstanceBinding) {
        super(itemSubstanceBinding);
        Intrinsics.checkNotNullParameter(itemSubstanceBinding, "binding");
        this.binding = itemSubstanceBinding;
    }

    @Override
    public final void bind(Object data, boolean hasDelimiterView, Function2 callback) {
        Substance substance = (Substance) data;
        Intrinsics.checkNotNullParameter(substance, "data");
        ItemSubstanceBinding b = this.binding;
        ImageView imageView = b.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // A drawable resource id is passed as the third argument here, where the sale cards pass
        // null.
        ImageLoader.loadImage(imageView, substance.getImage(), 2131231114, 4);
        b.nameView.setText(substance.getName());
        b.typeView.setText(substance.getType());
        // Each bind installs a new lambda capturing this bind's substance, replacing the previous
        // one, so a recycled row never reports an old item.
        b.getRoot().setOnClickListener(v -> {
            if (callback != null) callback.invoke(substance, getBindingAdapterPosition());
        });
    }
}
