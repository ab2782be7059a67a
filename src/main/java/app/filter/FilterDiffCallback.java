/*
 * A three-argument function whose comparison is fixed by kind. Kind 0 matches MultiItemWithState
 * values by id, and kind 1 compares their name, count and isChecked. Kinds 2 and 3 compare the
 * aliases of FilterItem.Range and FilterItem.Multi values, and any other kind compares
 * FilterItem.Bool aliases. The DiffScope receiver is only null-checked, and each result is
 * returned as a boxed Boolean.
 */
package app.filter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.DiffScope;

import ru.teltaro.android.domen.model.filter.FilterItem;

public final class FilterDiffCallback implements Function3 {
    public final int kind;

    public FilterDiffCallback(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object receiver, Object oldValue, Object newValue) {
        boolean result;
        DiffScope diffScope = (DiffScope)receiver;
        switch (this.kind) {
            case 0: {
                MultiItemWithState oldItem = (MultiItemWithState)oldValue;
                MultiItemWithState newItem = (MultiItemWithState)newValue;
                Intrinsics.checkNotNullParameter(diffScope, "<this>");
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Same id means same entry even if other fields differ: id 'a' with count 3
                // against id 'a' with count 5 gives true.
                result = Intrinsics.areEqual(oldItem.id, newItem.id);
                return result;
            }
            case 1: {
                MultiItemWithState oldItem = (MultiItemWithState)oldValue;
                MultiItemWithState newItem = (MultiItemWithState)newValue;
                Intrinsics.checkNotNullParameter(diffScope, "<this>");
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Slug and id are not compared, so two items that differ only in slug count as
                // unchanged.
                result = Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.count == newItem.count && oldItem.isChecked == newItem.isChecked;
                return result;
            }
            case 2: {
                FilterItem.Range oldRange = (FilterItem.Range)oldValue;
                FilterItem.Range newRange = (FilterItem.Range)newValue;
                Intrinsics.checkNotNullParameter(diffScope, "<this>");
                Intrinsics.checkNotNullParameter(oldRange, "oldRange");
                Intrinsics.checkNotNullParameter(newRange, "newRange");
                // Aliases are compared with ==, so the result depends on reference identity, not
                // equals.
                result = oldRange.getAlias() == newRange.getAlias();
                return result;
            }
            case 3: {
                FilterItem.Multi oldMulti = (FilterItem.Multi)oldValue;
                FilterItem.Multi newMulti = (FilterItem.Multi)newValue;
                Intrinsics.checkNotNullParameter(diffScope, "<this>");
                Intrinsics.checkNotNullParameter(oldMulti, "oldItem");
                Intrinsics.checkNotNullParameter(newMulti, "newItem");
                result = oldMulti.getAlias() == newMulti.getAlias();
                return result;
            }
            // Any kind outside 0 to 3 lands here, so such an instance must be given
            // FilterItem.Bool arguments or the casts throw ClassCastException.
            default: {
                FilterItem.Bool oldBool = (FilterItem.Bool)oldValue;
                FilterItem.Bool newBool = (FilterItem.Bool)newValue;
                Intrinsics.checkNotNullParameter(diffScope, "<this>");
                Intrinsics.checkNotNullParameter(oldBool, "oldRange");
                Intrinsics.checkNotNullParameter(newBool, "newRange");
                result = oldBool.getAlias() == newBool.getAlias();
            }
        }
        return result;
    }
}
