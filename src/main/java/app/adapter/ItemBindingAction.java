/*
 * Adapts a binder taking a view binding and an item into the three-argument bind action the
 * adapter invokes, which also passes the payload list.
 */
package app.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;


import java.util.List;

import kotlin.Unit;


public final class ItemBindingAction extends Lambda implements Function3 {
    public final Function2 binder;

    public ItemBindingAction(Function2 binder) {
        super(3);
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewBinding viewBinding = (ViewBinding) obj;
        List list = (List) obj3;
        Intrinsics.checkNotNullParameter(viewBinding, "$this$null");
        Intrinsics.checkNotNullParameter(obj2, "item");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // The payload list is only null-checked, so full and partial rebinds both rerun the binder
        // on the whole item.
        this.binder.invoke(viewBinding, obj2);
        return Unit.INSTANCE;
    }
}
