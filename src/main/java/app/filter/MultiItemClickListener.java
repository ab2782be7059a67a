/*
 * Handles a click on the view of one option of a multi-choice filter: it passes the filter and
 * that option to the select handler, then removes the clicked view from filterItemsCheapGroup.
 */
package app.filter;

import android.view.View;

import ru.teltaro.android.databinding.ItemFilterMultiBinding;
import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.MultiItem;

public final class MultiItemClickListener implements View.OnClickListener {
    public final ItemFilterMultiBinding binding;
    public final FilterItem.Multi item;
    public final MultiFilterOptionHandler onSelect;
    public final MultiItem multiItem;

    public MultiItemClickListener(MultiFilterOptionHandler multiFilterOptionHandler, FilterItem.Multi multi, MultiItem multiItem, ItemFilterMultiBinding itemFilterMultiBinding) {
        this.onSelect = multiFilterOptionHandler;
        this.item = multi;
        this.multiItem = multiItem;
        this.binding = itemFilterMultiBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.onSelect.invoke(this.item, this.multiItem);
        // The view removed is the one passed to onClick, and the handler has already run by the
        // time it goes.
        this.binding.filterItemsCheapGroup.removeView(view);
    }
}
