package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import bindings.ViewBinding;

import recycler.BaseViewHolder;


/**
 * The holder's item view is the binding's root.
 */
public final class BindingViewHolder extends BaseViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
