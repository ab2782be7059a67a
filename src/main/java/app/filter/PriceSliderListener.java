/*
 * Turns the end of a drag on the price slider into a filter change. It reads the row's range item
 * from the row view's tag, builds the updated range from the binding, and passes it to the
 * handler.
 */
package app.filter;

import io.apptik.widget.MultiSlider;

import app.adapter.ViewWrapper;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemPriceSeekbarBinding;
import ru.teltaro.android.domen.model.filter.FilterItem;

/**
 * Slider callback for the price row. Only onStopTrackingTouch reacts; onStartTrackingTouch does nothing.
 */
public final class PriceSliderListener implements MultiSlider.OnTrackingChangeListener {

    public final FilterItemChangeHandler handler;
    public final ViewWrapper holder;
    public final ItemPriceSeekbarBinding binding;

    public PriceSliderListener(final FilterItemChangeHandler handler, final ViewWrapper holder, final ItemPriceSeekbarBinding binding) {
        this.handler = handler;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onStopTrackingTouch(final MultiSlider multiSlider, final MultiSlider.Thumb thumb, final int value) {
        // The item is read from the tag when the drag ends, so it is the item the row holds at
        // that moment.
        FilterItem.Range range = (FilterItem.Range) holder.view.getTag(R.id.filter_item_tag);
        // The thumb and value arguments are not used; the new range comes from the binding through
        // bindPriceRange.
        FilterItem.Range filterValue2 = PriceSeekbarUtils.bindPriceRange(this.binding, range);
        this.handler.invoke(filterValue2);
    }

    @Override
    public void onStartTrackingTouch(final MultiSlider multiSlider, final MultiSlider.Thumb thumb, final int value) {
    }
}
