/*
 * One-argument Kotlin functions, with kind choosing the job: kinds 0 to 3 return a Boolean telling
 * whether the argument is a MultiItemWithState, FilterItem.Range, FilterItem.Multi or
 * FilterItem.Bool, and any other kind binds a View to a DialogProductFiltersBinding. The static
 * instances cover kinds 0 to 3 only.
 */
package app.filter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.teltaro.android.databinding.DialogProductFiltersBinding;
import ru.teltaro.android.domen.model.filter.FilterItem;

public final class FilterTypeCheck extends Lambda implements Function1 {
    public static final FilterTypeCheck itemCheck;
    public static final FilterTypeCheck rangeCheck;
    public static final FilterTypeCheck multiCheck;
    public static final FilterTypeCheck boolCheck;
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;

    static {
        // The first argument is the arity given to Lambda, 1 here because invoke takes one
        // argument.
        FilterTypeCheck filterTypeCheck = new FilterTypeCheck(1, 0);
        itemCheck = filterTypeCheck;
        FilterTypeCheck filterTypeCheck2 = new FilterTypeCheck(1, 1);
        rangeCheck = filterTypeCheck2;
        FilterTypeCheck filterTypeCheck3 = new FilterTypeCheck(1, 2);
        multiCheck = filterTypeCheck3;
        FilterTypeCheck filterTypeCheck4 = new FilterTypeCheck(1, 3);
        boolCheck = filterTypeCheck4;
    }

    public FilterTypeCheck(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        // A null argument fails every instanceof test, so kinds 0 to 3 return false for it.
        switch (i) {
            case 0:
                if (!(obj instanceof MultiItemWithState)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                if (!(obj instanceof FilterItem.Range)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                if (!(obj instanceof FilterItem.Multi)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                if (!(obj instanceof FilterItem.Bool)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // A non-View argument fails this cast with ClassCastException, and a null one is
                // rejected by the check below.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                return DialogProductFiltersBinding.bind(view);
        }
    }
}
