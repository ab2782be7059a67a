package app.orders.adapter;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import ru.teltaro.android.databinding.ItemArticleContentBinding;
import u5.p_2;
import reflect.h_2;

/**
 * Binds one line of article content text. A tap on the whole row reports the same string together
 * with this holder.
 */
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


    @Override
    public final void bind(String data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");
        ItemArticleContentBinding binding = this.binding;
        binding.articleContentView.setText(data);
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(listener, data, this, 3));
    }
}
