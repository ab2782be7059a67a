/*
 * Binds an Article to a card row: the preview image with rounded corners, an optional badge
 * showing the first label, the title and the publication date with the full month name. A tap on
 * the card passes the article and the holder's current adapter position to the listener, if one
 * was given, and needDelimiter is ignored.
 */
package app.orders.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.presentation.flow.BindingViewHolder;
import app.util.container.ImageLoader;
import ru.teltaro.android.databinding.ItemArticleBinding;
import ru.teltaro.android.domen.model.article.Article;
import app.ui2.DateFormat2;
import app.ui2.DateFormatter;
import app.ui2.ViewUtils;

public final class ArticleViewHolder extends BindingViewHolder<Article, ItemArticleBinding> {

    public static final int viewType;
    public final ItemArticleBinding binding;

    static {
        viewType = 0;
    }

    public ArticleViewHolder(ItemArticleBinding binding) {
        super(binding);
        this.binding = binding;
    }


    /**
     * Every bind rewrites all views and the click listener, so a recycled holder carries nothing
     * over from its previous article.
     */
    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        Article data = (Article) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemArticleBinding binding = this.binding;
        ImageView imageView = binding.backgroundView;
        Intrinsics.checkNotNullExpressionValue(imageView, "backgroundView");
        ImageLoader.loadImage(imageView, data.getPreviewImageUrl(), null, 6);
        ImageView imageView2 = binding.backgroundView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "backgroundView");
        ImageLoader.setCornerRadius(imageView2, ViewUtils.dpToPx(24));

        View articleLabelView = binding.articleLabelView;
        Intrinsics.checkNotNullExpressionValue(articleLabelView, "articleLabelView");
        // VISIBLE (0) only when the label list is non-empty, GONE (8) otherwise; labels ["New",
        // "Sale"] show the badge, an empty list hides it.
        articleLabelView.setVisibility(data.getLabels().isEmpty() ^ true ? 0 : 8);

        AppCompatTextView appCompatTextView = binding.articleLabelView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "articleLabelView");
        ImageLoader.setCornerRadius(appCompatTextView, ViewUtils.dpToPx(28));

        TextView textView = binding.articleLabelView;
        // Only the first label is shown; an empty list yields null, replaced by an empty string so
        // a recycled row drops its old label text.
        String str = (String) CollectionsKt.firstOrNull(data.getLabels());
        if (str == null) {
            str = "";
        }
        textView.setText(str);

        binding.articleTitleView.setText(data.getTitle());
        binding.articleDateView.setText(DateFormatter.format(data.getPublishedAt(), DateFormat2.FULL_MONTH));
        // The position is read when the tap happens, not captured at bind, so it stays current
        // after items move.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(data, getBindingAdapterPosition());
            }
        });
    }
}
