/*
 * A single-argument callback shared by the article details screen, where index selects the branch
 * that invoke runs and p1 is cast to the type that branch expects. Branches build view holders,
 * turn clicks on articles and products into navigation or screen actions, scroll the description
 * to matching text, or format a bold count label. Several branches create further
 * ArticleDetailsHandler or ArticleDetailsFactoryLambda instances with other indexes, so the
 * numbering has to stay in step with the factory lambda.
 */
package app.content.loaders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.orders.adapter.ShowAllViewHolder;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;


import app.presentation.flow.DiffItem;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ObjectItem;


import app.listwrapper.TitledWrapperViewHolder;


import ru.teltaro.android.databinding.ItemShowAllBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.article.Article;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;

import kotlin.text.StringsKt;

import app.ui2.ResourceFormatter;

public final class ArticleDetailsHandler implements Function1 {
    public final int index;
    public final ArticleDetailsFragment fragment;

    public ArticleDetailsHandler(ArticleDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A p1 of the wrong type for the chosen index fails with a ClassCastException, and a null
        // p1 fails the not-null checks.
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ArticleDetailsFragment fragment = this.fragment;
        switch(index) {
            case 0: {
                ItemShowAllBinding binding = (ItemShowAllBinding) p1;
                Intrinsics.checkNotNullParameter(binding, "it");
                // The show-all holder gets handler 12, which falls through to the default branch
                // and builds the count label.
                return new ShowAllViewHolder<>(binding, new ArticleDetailsHandler(fragment, 12));
            }
            case 1: {
                DiffItem item = (DiffItem) p1;
                Intrinsics.checkNotNullParameter(item, "item");
                // The item has to be an ObjectItem wrapping an Article; its slug becomes the
                // destination of the details navigation.
                String slug = ((Article) ((ObjectItem) item).value).getSlug();
                ErrorHandlingFragment.handleActionClick(fragment, new ToArticleDetails(slug));
                return unit;
            }
            case 2: {
                DiffItem item = (DiffItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                // The item is only null-checked and plays no part in the navigation.
                ErrorHandlingFragment.handleActionClick(fragment, new ToArticles(""));
                return unit;
            }
            case 3: {
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                int childCount = fragment.createArgs().articleDetailsHeader.descriptionLayout.getChildCount();
                // Scrolls to every description line that contains the text
                if(childCount >= 0) {
                    int i = 0;
                    while(true) {
                        View child = fragment.createArgs().articleDetailsHeader.descriptionLayout.getChildAt(i);
                        if(child != null) {
                            // Every child is assumed to be a TextView, so any other view type here
                            // throws a ClassCastException.
                            TextView textView = (TextView)child;
                            // Matching is case-sensitive because ignoreCase is false. Each match
                            // scrolls again, so the last matching line decides the final position.
                            if(StringsKt.contains(textView.getText().toString(), s, false)) {
                                fragment.createArgs().scrollView.scrollTo(0, ((int)textView.getY()));
                            }
                        }
                        if(i == childCount) {
                            break;
                        }

                        ++i;
                    }
                }

                return unit;
            }
            case 4: {
                ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) p1;
                Intrinsics.checkNotNullParameter(binding, "binding");
                String title = fragment.getString(2131951658);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The header title comes from a string resource. Its action is factory lambda 2,
                // which opens the article list with the current slug.
                return new TitledWrapperViewHolder<>(binding, title, new ArticleDetailsFactoryLambda(fragment, 2), 2);
            }
            case 5: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                // A single product is tracked by wrapping it in a one-element list.
                fragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product));
                return unit;
            }
            case 6: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                String detailsId = product.getDetailsId();
                // Product details are opened by detailsId, while the analogs branch below uses id
                // and name.
                ErrorHandlingFragment.handleActionClick(fragment, new ToProductDetails(detailsId));
                return unit;
            }
            case 7: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                // Branches 7 to 9 only wrap the product in an action and pass it to the screen
                // config's onAction.
                fragment.getScreenConfig().onAction(new OpenProductAction(product));
                return unit;
            }
            case 8: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                fragment.getScreenConfig().onAction(new AddToCartAction(product));
                return unit;
            }
            case 9: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                fragment.getScreenConfig().onAction(new ShareProductAction(product));
                return unit;
            }
            case 10: {
                Product product = (Product) p1;
                Intrinsics.checkNotNullParameter(product, "it");
                String id = product.getId();
                String name = product.getName();
                ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogs(id, name));
                return unit;
            }
            case 11: {
                ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) p1;
                Intrinsics.checkNotNullParameter(binding, "binding");
                String title = fragment.getString(2131951657);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Unlike branch 4, this header gets no click action.
                return new TitledWrapperViewHolder<>(binding, title, null, 8);
            }
            default: {
                // Any index not listed above, including the 12 used by the show-all holder, lands
                // here with p1 as the count.
                Object[] formatArgs = new Object[1];
                Integer count = (Integer) p1;
                formatArgs[0] = count;
                int quantity = count;
                // Builds the prefix text first and then appends the plural phrase for the count.
                // For a count of 5, the plural resource chooses its form for 5 and formats 5 into
                // it.
                SpannableStringBuilder builder = new SpannableStringBuilder().append(fragment.getString(2131951972));
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                // Style 1 is Typeface.BOLD.
                StyleSpan span = new StyleSpan(1);
                int length = builder.length();
                // The appended plural text is styled with the span
                builder.append(ResourceFormatter.getPluralString(fragment.requireContext(), 2131886081, quantity, formatArgs));
                // The span runs from the prefix length to the new end, so only the appended phrase
                // is bold. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                builder.setSpan(span, length, builder.length(), 17);
                return builder;
            }
        }
    }
}
