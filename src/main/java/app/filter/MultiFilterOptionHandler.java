/*
 * Two-argument callback for option choices in the filter dialog. Kind 0 reports that an option of
 * a given multi filter was picked. Any other kind handles a toggle in the open option list: it
 * sends OptionToggled, rebuilds dialog.pendingFilters with the toggled entry's selected flag
 * replaced, and resubmits that list to the options adapter.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;

import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.MultiItem;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

public final class MultiFilterOptionHandler implements Function2 {

    public final ProductFilterDialog dialog;
    public final int kind;

    public MultiFilterOptionHandler(final ProductFilterDialog dialog, final int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                final FilterItem.Multi filterItem = (FilterItem.Multi) o;
                final MultiItem filterOption = (MultiItem) o2;
                {
                    this.dialog.getViewModel().onEvent(new FilterOptionSelected(filterItem, filterOption));
                    return Unit.INSTANCE;
                }
            }
            default: {
                final MultiItem item = (MultiItem) o;
                // The second argument must be a non-null Boolean, since it is unboxed here.
                final boolean isSelected = ((Boolean) o2).booleanValue();
                {
                    this.dialog.getViewModel().onEvent(new OptionToggled(item,isSelected));
                    Object pending = this.dialog.pendingFilters;
                    // Presized to the pending list's size; for a non-Collection the size falls
                    // back to 10.
                    List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) pending, 10));
                    Iterator filter = ((Iterable) pending).iterator();
                    while (true) {
                        if (filter.hasNext()) {
                            MultiItemWithState value = (MultiItemWithState) filter.next();
                            // Entries are matched by id, not by object, so every entry with that
                            // id gets the new flag and all others are copied unchanged; for
                            // example, toggling "a" to true in [a:false, b:true] gives [a:true,
                            // b:true].
                            if (Intrinsics.areEqual(value.id, item.getId())) {
                                String id = value.id;
                                String name = value.name;
                                int count = value.count;
                                String slug = value.slug;
                                value = new MultiItemWithState(count, id, name, slug, isSelected);
                            }
                            result.add(value);
                        } else {
                            break;
                        }
                    }

                    // The adapter then receives the whole rebuilt list rather than a text-filtered
                    // part of it.
                    this.dialog.pendingFilters = (List) result;
                    ((MultiTypeAdapter) this.dialog.multiOptionsAdapter.getValue()).submitList((List) this.dialog.pendingFilters);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
