/*
 * Shows one plain string in a list row and passes it, with the holder's adapter position at tap
 * time, to the listener when the row is tapped; a null listener leaves the row inert.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemArticleContentBinding;

public final class ArticleContentViewHolder extends BindingViewHolder<String, ItemArticleContentBinding> {

    public static final int viewType;
    public final ItemArticleContentBinding binding;

    static {
        viewType = 0;
    }

    public ArticleContentViewHolder(ItemArticleContentBinding binding) {
        super(binding);
        this.binding = binding;
    }


    /**
     * The untyped item is cast to String, so the adapter must give this holder only strings; a
     * null item fails the parameter check before any view is touched.
     */
    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        String data = (String) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemArticleContentBinding binding = this.binding;
        binding.articleContentView.setText(data);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(data, getBindingAdapterPosition());
            }
        });
    }
}
