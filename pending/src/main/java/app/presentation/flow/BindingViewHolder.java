package app.presentation.flow;

import v0.m0_2;

/**
 * The binding's root becomes the item view that the holder wraps.
 */
public abstract class BindingViewHolder<T, VB extends L0.a_2> extends m0_2 {
    public BindingViewHolder(L0.a_2 itemBinding) {
        super(itemBinding.getRoot());
        v5.h_2.f(itemBinding, "itemBinding");
    }

    public abstract void bind(Object item, boolean isNotLast, u5.p_2 onItemAction);
}
