/*
 * Turns list events and list bindings into MainFragment actions, view holders and styled text. One
 * Function1 class stands in for many callbacks: the int kind chosen at construction picks the
 * branch of invoke. Click branches build a NavDirections object and hand it to
 * ErrorHandlingFragment.handleActionClick. Binding branches return a view holder that shows a
 * title string from the fragment. Count branches return a label whose plural part is styled. Every
 * branch reads the fragment passed to the constructor, so the fragment must still be attached
 * wherever getString or requireContext is reached.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import app.presentation.flow.DiffItem;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ObjectItem;
import app.listwrapper.TitledLinkViewHolder;
import app.listwrapper.TitledWrapperViewHolder;
import app.orders.adapter.ShowAllViewHolder;
import app.ui2.ResourceFormatter;

import ru.teltaro.android.databinding.ItemShowAllBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.article.Article;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.main.MainFragment;

// Callbacks of MainFragment; the kind picks which one runs.
public final class MainFragmentLambda implements Function1 {
    /**
     * Branch selector for invoke: 0 to 7 pick their own case, and any other value, including the 8
     * that case 2 creates, falls to the default count label.
     */
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentLambda(int i, MainFragment mainFragment) {
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.fragment;
        // Each branch casts obj to the type it expects, so passing the wrong kind of argument for
        // the chosen kind fails with ClassCastException. A null argument fails the Intrinsics
        // check in the branches that have one.
        switch (this.kind) {
            case 0:
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "it");
                // The product's id and name become the two required navigation arguments, so
                // ToAnalogsAction throws if either getter returns null.
                ToAnalogsAction toAnalogsAction = new ToAnalogsAction(product.getId(), product.getName());
                ErrorHandlingFragment.handleActionClick(mainFragment, toAnalogsAction);
                return unit;
            case 1:
                ItemTitledWrapperBinding itemTitledWrapperBinding = (ItemTitledWrapperBinding) obj;
                Intrinsics.checkNotNullParameter(itemTitledWrapperBinding, "binding");
                String mStringInternal = mainFragment.getString(2131951964);
                Intrinsics.checkNotNullExpressionValue(mStringInternal, "getString(...)");
                return new TitledLinkViewHolder<>(itemTitledWrapperBinding, mStringInternal);
            case 2:
                ItemShowAllBinding itemShowAllBinding = (ItemShowAllBinding) obj;
                Intrinsics.checkNotNullParameter(itemShowAllBinding, "it");
                // The show-all holder gets a nested callback of kind 8, which is the default
                // branch below, so its label is built from the second string and plural resource.
                return new ShowAllViewHolder<>(itemShowAllBinding, new MainFragmentLambda(8, mainFragment));
            case 3:
                DiffItem diffItem = (DiffItem) obj;
                Intrinsics.checkNotNullParameter(diffItem, "item");
                // Works only when the clicked item is an ObjectItem that wraps an Article; any
                // other DiffItem fails the cast before navigation.
                String slug = ((Article) ((ObjectItem) diffItem).value).getSlug();
                ErrorHandlingFragment.handleActionClick(mainFragment, new ToArticleDetailsAction(slug));
                return unit;
            case 4:
                DiffItem diffItem2 = (DiffItem) obj;
                Intrinsics.checkNotNullParameter(diffItem2, "it");
                // The item is checked for null but not otherwise used; every click here opens the
                // same articles destination.
                ErrorHandlingFragment.handleActionClick(mainFragment, new ToArticlesAction());
                return unit;
            case 5:
                // The new index is stored on the fragment before it is sent, so the stored field
                // and the sent value always match.
                mainFragment.sendSelectedIndex(mainFragment.selectedIndex = (Integer) obj);
                return unit;
            case 6:
                ItemTitledWrapperBinding itemTitledWrapperBinding2 = (ItemTitledWrapperBinding) obj;
                Intrinsics.checkNotNullParameter(itemTitledWrapperBinding2, "binding");
                String mStringInternal2 = mainFragment.getString(2131951971);
                Intrinsics.checkNotNullExpressionValue(mStringInternal2, "getString(...)");
                // Builds a titled wrapper holder with a MainFragmentSupplier of kind 23 as its
                // extra callback and the fixed argument 2.
                return new TitledWrapperViewHolder<>(itemTitledWrapperBinding2, mStringInternal2, new MainFragmentSupplier(23, mainFragment), 2);
            case 7:
                Integer count = (Integer) obj;
                // The count is used twice: as the quantity that picks the plural form and as the
                // only format argument.
                Object[] formatArgs = new Object[]{count};
                int intValue2 = count;
                SpannableStringBuilder append = new SpannableStringBuilder().append(mainFragment.getString(2131951973));
                Intrinsics.checkNotNullExpressionValue(append, "append(...)");
                StyleSpan styleSpan = new StyleSpan(1);
                int length = append.length();
                append.append(ResourceFormatter.getPluralString(mainFragment.requireContext(), 2131886095, intValue2, formatArgs));
                // The span starts at the length recorded before the append, so only the plural
                // text is styled. For example, a 10-character prefix followed by a 6-character
                // plural styles characters 10 to 16, and the prefix stays plain.
                append.setSpan(styleSpan, length, append.length(), 17);
                return append;
            // Same layout as case 7 but with different string and plural resources; it is reached
            // for kind 8 and for any other unlisted kind.
            default:
                Integer count2 = (Integer) obj;
                Object[] formatArgs2 = new Object[]{count2};
                int intValue3 = count2;
                SpannableStringBuilder append2 = new SpannableStringBuilder().append(mainFragment.getString(2131951972));
                Intrinsics.checkNotNullExpressionValue(append2, "append(...)");
                StyleSpan styleSpan2 = new StyleSpan(1);
                int length2 = append2.length();
                append2.append(ResourceFormatter.getPluralString(mainFragment.requireContext(), 2131886081, intValue3, formatArgs2));
                append2.setSpan(styleSpan2, length2, append2.length(), 17);
                return append2;
        }
    }
}
