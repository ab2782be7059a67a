/*
 * Binds an article card like ArticleViewHolder, but for a generic DiffItem list where the article
 * is wrapped in an ObjectItem. Items of any other DiffItem type are skipped, leaving the views and
 * click listener from the previous bind. A tap hands the whole wrapped item, not the article, to
 * the listener through ItemClickListener with kind 0.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.presentation.flow.DiffItem;
import app.presentation.flow.GenericBindingViewHolder;
import app.presentation.flow.ObjectItem;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemArticleLimitedBinding;
import ru.teltaro.android.domen.model.article.Article;
import app.ui2.DateFormat2;
import app.ui2.DateFormatter;
import app.ui2.ViewUtils;

public final class LimitedArticleViewHolder extends GenericBindingViewHolder<DiffItem> {

    public static final int viewType;
    public final ItemArticleLimitedBinding binding;

    static {
        viewType = 0;
    }

    public LimitedArticleViewHolder(ItemArticleLimitedBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(DiffItem data, Function1 listener) {
        if (data instanceof ObjectItem) {
            ItemArticleLimitedBinding binding = this.binding;
            ImageView imageView = binding.backgroundView;
            Intrinsics.checkNotNullExpressionValue(imageView, "backgroundView");
            // The cast requires every ObjectItem given to this holder to wrap an Article; any
            // other value throws ClassCastException here.
            Article article = (Article) ((ObjectItem) data).value;
            ImageLoader.loadImage(imageView, article.getPreviewImageUrl(), null, 6);
            ImageView imageView2 = binding.backgroundView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "backgroundView");
            ImageLoader.setCornerRadius(imageView2, ViewUtils.dpToPx(24));

            View articleLabelView = binding.articleLabelView;
            Intrinsics.checkNotNullExpressionValue(articleLabelView, "articleLabelView");
            // The badge is VISIBLE only when the article has at least one label, and it shows just
            // the first.
            articleLabelView.setVisibility(article.getLabels().isEmpty() ^ true ? 0 : 8);

            AppCompatTextView appCompatTextView = binding.articleLabelView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "articleLabelView");
            ImageLoader.setCornerRadius(appCompatTextView, ViewUtils.dpToPx(28));

            TextView textView = binding.articleLabelView;
            // A missing first label becomes an empty string so a recycled row drops its old label
            // text.
            String str = (String) CollectionsKt.firstOrNull(article.getLabels());
            if (str == null) {
                str = "";
            }
            textView.setText(str);

            binding.articleTitleView.setText(article.getTitle());
            binding.articleDateView.setText(DateFormatter.format(article.getPublishedAt(), DateFormat2.FULL_MONTH));
            // A new ItemClickListener is created on each bind so it holds the current item; the
            // listener may be null.
            binding.getRoot().setOnClickListener(new ItemClickListener(listener, data, 0));
        }
    }
}
