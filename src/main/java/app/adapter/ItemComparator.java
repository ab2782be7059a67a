/*
 * Provides three shared item comparators for diff callbacks, chosen by mode: equality by equals,
 * equality by reference, or a null result.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;



public final class ItemComparator extends Lambda implements Function3 {
    /**
     * Returns null instead of a Boolean, so it must not be used where the result is unboxed, as in
     * the item and content checks of MultiTypeDiffCallback.
     */
    public static final ItemComparator ALWAYS_NULL = new ItemComparator(3, 2);
    public static final ItemComparator EQUALS = new ItemComparator(3, 0);
    public static final ItemComparator IDENTITY = new ItemComparator(3, 1);
    public final int mode;

    public ItemComparator(int i10, int i11) {
        super(i10);
        this.mode = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((DiffScope) obj, "$this$null");
                Intrinsics.checkNotNullParameter(obj2, "oldItem");
                Intrinsics.checkNotNullParameter(obj3, "newItem");
                return Boolean.valueOf(obj2.equals(obj3));
            case 1:
                Intrinsics.checkNotNullParameter((DiffScope) obj, "$this$null");
                Intrinsics.checkNotNullParameter(obj2, "oldItem");
                Intrinsics.checkNotNullParameter(obj3, "newItem");
                // Reference comparison: two equal but distinct objects give false.
                return Boolean.valueOf(obj2 == obj3);
            default:
                Intrinsics.checkNotNullParameter((DiffScope) obj, "$this$null");
                Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(obj3, "<anonymous parameter 1>");
                return null;
        }
    }
}
