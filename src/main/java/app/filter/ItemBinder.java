/*
 * A Kotlin two-argument function whose kind picks one of many unrelated jobs. Kinds 0 to 2 fill a
 * filter row binding from its item. Kind 12 compares two search states, and kinds 8 and 9 are fold
 * steps over coroutine context elements: one builds a text list, the other merges an element into
 * a context. Kind 4 only checks its arguments, and every other kind, including any value above 25,
 * inflates an item view binding from a LayoutInflater and a parent ViewGroup. The inflating kinds
 * all pass attachToParent false, so the parent only supplies layout parameters and the returned
 * view is not yet added to it.
 */
package app.filter;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import coroutine.context.CombinedContext;
import app.ui2.ViewUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.placesearch.SearchUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemArticleBinding;
import ru.teltaro.android.databinding.ItemArticleLimitedBinding;
import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.databinding.ItemBonusBinding;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;
import ru.teltaro.android.databinding.ItemFilterMultiOptionsBinding;
import ru.teltaro.android.databinding.ItemFilterToggleBinding;
import ru.teltaro.android.databinding.ItemGradeBinding;
import ru.teltaro.android.databinding.ItemOrderBinding;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.databinding.ItemRecentlySearchedBinding;
import ru.teltaro.android.databinding.ItemReferralBinding;
import ru.teltaro.android.databinding.ItemSaleBinding;
import ru.teltaro.android.databinding.ItemSearchChipBinding;
import ru.teltaro.android.databinding.ItemSearchResultBinding;
import ru.teltaro.android.databinding.ItemShowAllBinding;
import ru.teltaro.android.databinding.ItemSmallImageBinding;
import ru.teltaro.android.databinding.ItemSubstanceBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.Grade;
import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.Value;

public final class ItemBinder implements Function2 {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;

    public ItemBinder(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Lower bound for kind 1, declared outside the switch because two branches below assign
        // it.
        int min;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ItemFilterMultiOptionsBinding bind = (ItemFilterMultiOptionsBinding) obj;
                MultiItemWithState item = (MultiItemWithState) obj2;
                Intrinsics.checkNotNullParameter(bind, "$this$bind");
                Intrinsics.checkNotNullParameter(item, "item");
                // The count is shown as plain digits through String.valueOf, not with the
                // thousands format used for prices.
                bind.checkBox.setText(item.name);
                bind.countTextView.setText(String.valueOf(item.count));
                bind.checkBox.setChecked(item.isChecked);
                return unit;
            case 1:
                ItemPriceSeekbarBinding bind2 = (ItemPriceSeekbarBinding) obj;
                FilterItem.Range range = (FilterItem.Range) obj2;
                Intrinsics.checkNotNullParameter(bind2, "$this$bind");
                Intrinsics.checkNotNullParameter(range, "range");
                // Applied values win over the full range. For example, range 0..100000 with
                // applied 5000..20000 shows 5000 and 20000, while with nothing applied it shows 0
                // and 100000.
                Value.Range appliedValues = range.getAppliedValues();
                if (appliedValues != null) {
                    min = appliedValues.getMin();
                } else {
                    min = range.getValues().getMin();
                }
                if (appliedValues == null) {
                    appliedValues = range.getValues();
                }
                // appliedValues now holds the full range when nothing was applied, so max2 follows
                // the same choice as min.
                int max2 = appliedValues.getMax();
                bind2.titleTextView.setText(range.getName());
                // Kind 0 of PriceFieldClickListener focuses the lower field and kind 1 the upper
                // one.
                bind2.priceFromLayout.setOnClickListener(new PriceFieldClickListener(bind2, 0));
                bind2.priceFromEditText.setText(ViewUtils.formatThousands(min));
                bind2.priceToLayout.setOnClickListener(new PriceFieldClickListener(bind2, 1));
                bind2.priceToEditText.setText(ViewUtils.formatThousands(max2));
                io.apptik.widget.MultiSlider multiSlider = bind2.priceMultiSlider;
                // Slider bounds always come from the full range, never the applied values, so a
                // narrowed selection can still be dragged back out to the full range.
                multiSlider.setMax(range.getValues().getMax());
                multiSlider.setMin(range.getValues().getMin());
                // Thumb 1 gets only the upper bound and thumb 0 only the lower; with the values
                // above, thumb 1 lands on 20000 and thumb 0 on 5000.
                multiSlider.getThumb(1).setMax(range.getValues().getMax());
                multiSlider.getThumb(0).setMin(range.getValues().getMin());
                multiSlider.getThumb(1).setValue(max2);
                multiSlider.getThumb(0).setValue(min);
                return unit;
            case 2:
                ItemFilterToggleBinding bind3 = (ItemFilterToggleBinding) obj;
                FilterItem.Bool bool = (FilterItem.Bool) obj2;
                Intrinsics.checkNotNullParameter(bind3, "$this$bind");
                Intrinsics.checkNotNullParameter(bool, "bool");
                bind3.titleTextView.setText(bool.getName());
                com.kyleduo.switchbutton.SwitchButton switchButton = bind3.switchButton;
                Value.Bool appliedValues2 = bool.getAppliedValues();
                // With no applied value, null is what reaches unboxOrFalse.
                switchButton.setChecked(ViewUtils.unboxOrFalse(appliedValues2 != null ? appliedValues2.getValueBool() : null));
                return unit;
            case 3:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The false argument leaves the view unattached; the result is checked for null
                // before it is returned.
                ItemGradeBinding inflate = ItemGradeBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return inflate;
            case 4:
                // Casts the item and unboxes the position, rejects a null item, then returns Unit
                // without binding anything; a null or non-Integer position throws.
                Grade item2 = (Grade) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(item2, "item");
                return unit;
            case 5:
                LayoutInflater inflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater2, "inflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                return ItemReferralBinding.inflate(inflater2, parent2, false);
            case 6:
                LayoutInflater inflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater3, "inflater");
                Intrinsics.checkNotNullParameter(parent3, "parent");
                return ItemQuestionBinding.inflate(inflater3, parent3, false);
            case 7:
                LayoutInflater inflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater4, "inflater");
                Intrinsics.checkNotNullParameter(parent4, "parent");
                return ItemBodyBinding.inflate(inflater4, parent4, false);
            case 8:
                // Joins element texts with ", ": starting from "", elements A then B give "A" and
                // then "A, B".
                String acc = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Only an empty accumulator skips the separator, so the first element gets no
                // leading comma.
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 9:
                CoroutineContext acc2 = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Any entry with the element's key is removed first, so the element replaces an
                // entry of the same key rather than sitting beside it.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remained, the element alone is the result.
                if (minusKey == emptyContext) {
                    return element2;
                }
                ContinuationInterceptor.Key elementKey = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(elementKey);
                // With no ContinuationInterceptor left, the element and the rest are simply
                // combined; this also covers an element that is itself an interceptor, since the
                // old one was removed above.
                if (continuationInterceptor == null) {
                    return new CombinedContext(element2, minusKey);
                }
                // Otherwise the interceptor is taken out and put in the outer CombinedContext,
                // apart from the other entries. For example, acc holding a job and an interceptor,
                // plus a new name element, gives CombinedContext(interceptor,
                // CombinedContext(name, job)).
                CoroutineContext minusKey2 = minusKey.minusKey(elementKey);
                // When the interceptor was the only other entry, it is paired with the element
                // directly.
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(continuationInterceptor, element2);
                }
                return new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
            case 10:
                LayoutInflater inflater5 = (LayoutInflater) obj;
                ViewGroup parent5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater5, "inflater");
                Intrinsics.checkNotNullParameter(parent5, "parent");
                ItemSaleBinding inflate2 = ItemSaleBinding.inflate(inflater5, parent5, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return inflate2;
            case 11:
                LayoutInflater inflater6 = (LayoutInflater) obj;
                ViewGroup parent6 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater6, "inflater");
                Intrinsics.checkNotNullParameter(parent6, "parent");
                return ItemSearchResultBinding.inflate(inflater6, parent6, false);
            case 12:
                SearchUiState oldItem = (SearchUiState) obj;
                SearchUiState newItem = (SearchUiState) obj2;
                // Two states match when both query and streetName are equal, and areEqual treats
                // two nulls as equal; any other fields are not compared, and neither state is
                // checked for null.
                return Intrinsics.areEqual(oldItem.query, newItem.query) && Intrinsics.areEqual(oldItem.streetName, newItem.streetName);
            case 13:
                LayoutInflater inflater7 = (LayoutInflater) obj;
                ViewGroup parent7 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater7, "inflater");
                Intrinsics.checkNotNullParameter(parent7, "parent");
                ItemRecentlySearchedBinding inflate3 = ItemRecentlySearchedBinding.inflate(inflater7, parent7, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return inflate3;
            case 14:
                LayoutInflater inflater8 = (LayoutInflater) obj;
                ViewGroup parent8 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater8, "inflater");
                Intrinsics.checkNotNullParameter(parent8, "parent");
                ItemSearchChipBinding inflate4 = ItemSearchChipBinding.inflate(inflater8, parent8, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return inflate4;
            case 15:
                LayoutInflater inflater9 = (LayoutInflater) obj;
                ViewGroup parent9 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater9, "inflater");
                Intrinsics.checkNotNullParameter(parent9, "parent");
                ItemSubstanceBinding inflate5 = ItemSubstanceBinding.inflate(inflater9, parent9, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                return inflate5;
            case 16:
                LayoutInflater inflater10 = (LayoutInflater) obj;
                ViewGroup parent10 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater10, "inflater");
                Intrinsics.checkNotNullParameter(parent10, "parent");
                return ItemSmallImageBinding.inflate(inflater10, parent10, false);
            case 17:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent11 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent11, "parent");
                return ItemCertificateImageBinding.inflate(layoutInflater, parent11, false);
            case 18:
                LayoutInflater inflater11 = (LayoutInflater) obj;
                ViewGroup parent12 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater11, "inflater");
                Intrinsics.checkNotNullParameter(parent12, "parent");
                return ItemArticleLimitedBinding.inflate(inflater11, parent12, false);
            case 19:
                LayoutInflater inflater12 = (LayoutInflater) obj;
                ViewGroup parent13 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater12, "inflater");
                Intrinsics.checkNotNullParameter(parent13, "parent");
                return ItemShowAllBinding.inflate(inflater12, parent13, false);
            case 20:
                LayoutInflater inflater13 = (LayoutInflater) obj;
                ViewGroup parent14 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater13, "inflater");
                Intrinsics.checkNotNullParameter(parent14, "parent");
                return ItemTitledWrapperBinding.inflate(inflater13, parent14, false);
            case 21:
                LayoutInflater inflater14 = (LayoutInflater) obj;
                ViewGroup parent15 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater14, "inflater");
                Intrinsics.checkNotNullParameter(parent15, "parent");
                // Builds the same binding type as kind 20.
                return ItemTitledWrapperBinding.inflate(inflater14, parent15, false);
            case 22:
                LayoutInflater inflater15 = (LayoutInflater) obj;
                ViewGroup parent16 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater15, "inflater");
                Intrinsics.checkNotNullParameter(parent16, "parent");
                return ItemArticleBinding.inflate(inflater15, parent16, false);
            case 23:
                LayoutInflater inflater16 = (LayoutInflater) obj;
                ViewGroup parent17 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater16, "inflater");
                Intrinsics.checkNotNullParameter(parent17, "parent");
                // Builds the same binding type as kind 7.
                return ItemBodyBinding.inflate(inflater16, parent17, false);
            case 24:
                LayoutInflater inflater17 = (LayoutInflater) obj;
                ViewGroup parent18 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater17, "inflater");
                Intrinsics.checkNotNullParameter(parent18, "parent");
                // Builds the same binding type as kind 6.
                return ItemQuestionBinding.inflate(inflater17, parent18, false);
            case 25:
                LayoutInflater inflater18 = (LayoutInflater) obj;
                ViewGroup parent19 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater18, "inflater");
                Intrinsics.checkNotNullParameter(parent19, "parent");
                return ItemBonusBinding.inflate(inflater18, parent19, false);
            // Every kind above 25, and any negative kind, lands here.
            default:
                LayoutInflater inflater19 = (LayoutInflater) obj;
                ViewGroup parent20 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(inflater19, "inflater");
                Intrinsics.checkNotNullParameter(parent20, "parent");
                ItemOrderBinding inflate6 = ItemOrderBinding.inflate(inflater19, parent20, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                return inflate6;
        }
    }
}
