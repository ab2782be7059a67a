package app.filter;

import app.adapter.DiffScope;

import ru.teltaro.android.domen.model.filter.FilterItem;

/**
 * kind selects the comparison. 0 matches MultiItemWithState by id, 1 compares their contents, 2
 * handles Range, 3 handles Multi, and any other value handles Bool. Values must be of the type the
 * kind expects, or the cast throws ClassCastException.
 */
public final class FilterDiffCallback implements u5.q_2 {
    public final int kind;

    public FilterDiffCallback(int kind) {
        this.kind = kind;
    }

    public final Object a(Object receiver, Object oldValue, Object newValue) {
        boolean result;
        DiffScope diffScope = (DiffScope)receiver;
        switch (this.kind) {
            case 0: {
                MultiItemWithState oldItem = (MultiItemWithState)oldValue;
                MultiItemWithState newItem = (MultiItemWithState)newValue;
                v5.h_2.f(diffScope, "<this>");
                v5.h_2.f(oldItem, "oldItem");
                v5.h_2.f(newItem, "newItem");
                // Identity is the id alone, so a renamed or re-counted option stays the same row.
                result = v5.h_2.a(oldItem.id, newItem.id);
                return result;
            }
            case 1: {
                MultiItemWithState oldItem = (MultiItemWithState)oldValue;
                MultiItemWithState newItem = (MultiItemWithState)newValue;
                v5.h_2.f(diffScope, "<this>");
                v5.h_2.f(oldItem, "oldItem");
                v5.h_2.f(newItem, "newItem");
                // slug is left out here, so a slug-only change does not count as a content change.
                result = v5.h_2.a(oldItem.name, newItem.name) && oldItem.count == newItem.count && oldItem.isChecked == newItem.isChecked;
                return result;
            }
            case 2: {
                FilterItem.Range oldRange = (FilterItem.Range)oldValue;
                FilterItem.Range newRange = (FilterItem.Range)newValue;
                v5.h_2.f(diffScope, "<this>");
                v5.h_2.f(oldRange, "oldRange");
                v5.h_2.f(newRange, "newRange");
                // Range, Multi and Bool items are matched by alias using ==.
                result = oldRange.getAlias() == newRange.getAlias();
                return result;
            }
            case 3: {
                FilterItem.Multi oldMulti = (FilterItem.Multi)oldValue;
                FilterItem.Multi newMulti = (FilterItem.Multi)newValue;
                v5.h_2.f(diffScope, "<this>");
                v5.h_2.f(oldMulti, "oldItem");
                v5.h_2.f(newMulti, "newItem");
                result = oldMulti.getAlias() == newMulti.getAlias();
                return result;
            }
            default: {
                FilterItem.Bool oldBool = (FilterItem.Bool)oldValue;
                FilterItem.Bool newBool = (FilterItem.Bool)newValue;
                v5.h_2.f(diffScope, "<this>");
                v5.h_2.f(oldBool, "oldRange");
                v5.h_2.f(newBool, "newRange");
                result = oldBool.getAlias() == newBool.getAlias();
            }
        }
        return result;
    }
}
