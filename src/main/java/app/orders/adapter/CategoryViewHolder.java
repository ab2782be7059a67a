/*
 * Binds one row of a category list: an icon, the name, an arrow for categories with children and a
 * divider controlled by the adapter. Taps go to the listener with the category and its position at
 * tap time.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemCategoryBinding;
import ru.teltaro.android.domen.model.Category;

public final class CategoryViewHolder extends BindingViewHolder<Category, ItemCategoryBinding> {

    public static final int viewType;
    public final ItemCategoryBinding binding;

    static {
        viewType = 0;
    }

    public CategoryViewHolder(ItemCategoryBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Category data = (Category) item;
        Intrinsics.checkNotNullParameter(data, "data");
        // getImage must not be null, as its length is read; an empty string means no icon and
        // skips the load.
        boolean hasImage = data.getImage().length() > 0;
        ItemCategoryBinding binding = this.binding;
        if (hasImage) {
            ImageView imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ImageLoader.loadImage(imageView, data.getImage(), null, 6);
        }
        View imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // Shown only when there is an image and the parent is empty: image "x" with parent ""
        // shows it, while the same image with parent "12" hides it even though it was loaded.
        imageView.setVisibility(data.getImage().length() > 0 && data.getParent().length() == 0 ? 0 : 8);

        binding.nameView.setText(data.getName());

        View arrowView = binding.arrowView;
        Intrinsics.checkNotNullExpressionValue(arrowView, "arrowView");
        arrowView.setVisibility(data.getHasChildren() ? 0 : 8);

        View delimiterView = binding.delimiterView;
        Intrinsics.checkNotNullExpressionValue(delimiterView, "delimiterView");
        // The adapter decides per row, through needDelimiter, whether the divider is shown.
        delimiterView.setVisibility(needDelimiter ? 0 : 8);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(data, getBindingAdapterPosition());
            }
        });
    }
}
