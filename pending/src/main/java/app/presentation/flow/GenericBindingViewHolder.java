package app.presentation.flow;

import v0.m0_2;

/**
 * Unlike BindingViewHolder, bind here receives a DiffItem and a one-argument callback.
 */
public abstract class GenericBindingViewHolder<T> extends m0_2 {
    public GenericBindingViewHolder(L0.a_2 itemBinding) {
        super(itemBinding.getRoot());
        v5.h_2.f(itemBinding, "itemBinding");
    }

    public abstract void bind(DiffItem diffItem, u5.l_2 onItemAction);
}
