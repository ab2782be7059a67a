/*
 * Checks a typed price when a price field loses focus, then syncs the slider thumbs and reports
 * the new range. Kind 0 checks the upper field against thumb 1, and any other kind checks the
 * lower field against thumb 0. An in-bounds value moves its thumb. If it crosses the other field,
 * that field and thumb are set to the checked thumb's lower bound (kind 0) or upper bound (other
 * kinds). An out-of-bounds value resets its own field and thumb to that bound instead. Only text
 * that parses as an Int, in bounds or not, is reported through onChange.
 */
package app.filter;

import kotlin.text.StringsKt;
import app.ui2.ViewUtils;

import android.view.View;

import java.text.DecimalFormat;

import app.adapter.ViewWrapper;
import io.apptik.widget.MultiSlider;
import app.common.HtmlUtils;
import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.domen.model.filter.FilterItem;

public final class PriceFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 checks the upper field, any other value the lower one.
     */
    public final int kind;
    public final ItemPriceSeekbarBinding binding;
    /**
     * Wrapper whose view carries the FilterItem.Range under R.id.filter_item_tag.
     */
    public final ViewWrapper holder;
    public final FilterItemChangeHandler onChange;

    public PriceFocusListener(ItemPriceSeekbarBinding itemPriceSeekbarBinding, ViewWrapper viewWrapper, FilterItemChangeHandler filterItemChangeHandler, int i) {
        this.kind = i;
        this.binding = itemPriceSeekbarBinding;
        this.holder = viewWrapper;
        this.onChange = filterItemChangeHandler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        FilterItemChangeHandler filterItemChangeHandler = this.onChange;
        ViewWrapper viewWrapper = this.holder;
        ItemPriceSeekbarBinding itemPriceSeekbarBinding = this.binding;
        switch (i) {
            case 0:
                // Gaining focus does nothing; only focus loss is handled.
                if (!z) {
                    String normalize = HtmlUtils.normalize(itemPriceSeekbarBinding.priceFromEditText.getText().toString());
                    String normalize2 = HtmlUtils.normalize(itemPriceSeekbarBinding.priceToEditText.getText().toString());
                    MultiSlider.Thumb thumb = itemPriceSeekbarBinding.priceMultiSlider.getThumb(1);
                    // toIntOrNull gives null for empty text, non-digits or a number beyond the Int
                    // range, which leads to the reset further down.
                    Number parsedTo = StringsKt.toIntOrNull(normalize2);
                    if (parsedTo != null) {
                        int intValue = parsedTo.intValue();
                        int thumbMax = thumb.max;
                        // The accepted range is thumb.min..thumbMax, inclusive at both ends.
                        if (intValue <= thumbMax && intValue >= thumb.min) {
                            // With thumb bounds 0..100000, upper text 50000 and lower text 60000,
                            // thumb 1 moves to 50000, then the lower field and thumb 0 drop to
                            // thumb 1's minimum, 0.
                            itemPriceSeekbarBinding.priceMultiSlider.getThumb(1).setValue(intValue);
                            int parseInt = Integer.parseInt(normalize);
                            DecimalFormat priceFormat = ViewUtils.ruNumberFormat;
                            if (intValue < parseInt) {
                                itemPriceSeekbarBinding.priceFromEditText.setText(ViewUtils.formatThousands(thumb.min));
                                itemPriceSeekbarBinding.priceMultiSlider.getThumb(0).setValue(thumb.min);
                            }
                        } else {
                            // Upper text 200000 is above the bound, so the field shows 100000 and
                            // thumb 1 moves there; the change is still reported.
                            itemPriceSeekbarBinding.priceToEditText.setText(ViewUtils.formatThousands(thumbMax));
                            thumb.setValue(thumb.max);
                        }
                        // bindPriceRange gets the binding and the tagged Range, and its result is
                        // what onChange receives.
                        filterItemChangeHandler.invoke(PriceSeekbarUtils.bindPriceRange(itemPriceSeekbarBinding, (FilterItem.Range) viewWrapper.view.getTag(R.id.filter_item_tag)));
                        return;
                    }
                    // Text that did not parse is replaced by the thumb's maximum and nothing is
                    // reported.
                    itemPriceSeekbarBinding.priceToEditText.setText(ViewUtils.formatThousands(thumb.max));
                    thumb.setValue(thumb.max);
                    return;
                }
                return;
            default:
                if (!z) {
                    String normalize3 = HtmlUtils.normalize(itemPriceSeekbarBinding.priceFromEditText.getText().toString());
                    String normalize4 = HtmlUtils.normalize(itemPriceSeekbarBinding.priceToEditText.getText().toString());
                    MultiSlider.Thumb thumb2 = itemPriceSeekbarBinding.priceMultiSlider.getThumb(0);
                    Number parsedFrom = StringsKt.toIntOrNull(normalize3);
                    if (parsedFrom != null) {
                        int intValue2 = parsedFrom.intValue();
                        // The same inclusive bounds check as kind 0, here on thumb 0.
                        if (intValue2 <= thumb2.max && intValue2 >= thumb2.min) {
                            itemPriceSeekbarBinding.priceMultiSlider.getThumb(0).setValue(intValue2);
                            int parseInt2 = Integer.parseInt(normalize4);
                            DecimalFormat priceFormat2 = ViewUtils.ruNumberFormat;
                            // A lower price above the upper one pushes the upper field and thumb 1
                            // up to thumb 0's maximum.
                            if (intValue2 > parseInt2) {
                                itemPriceSeekbarBinding.priceToEditText.setText(ViewUtils.formatThousands(thumb2.max));
                                itemPriceSeekbarBinding.priceMultiSlider.getThumb(1).setValue(thumb2.max);
                            }
                        } else {
                            itemPriceSeekbarBinding.priceFromEditText.setText(ViewUtils.formatThousands(thumb2.min));
                            thumb2.setValue(thumb2.min);
                        }
                        filterItemChangeHandler.invoke(PriceSeekbarUtils.bindPriceRange(itemPriceSeekbarBinding, (FilterItem.Range) viewWrapper.view.getTag(R.id.filter_item_tag)));
                        return;
                    }
                    // Unparsable lower text goes back to thumb 0's minimum, again with no report.
                    itemPriceSeekbarBinding.priceFromEditText.setText(ViewUtils.formatThousands(thumb2.min));
                    thumb2.setValue(thumb2.min);
                    return;
                }
                return;
        }
    }
}
