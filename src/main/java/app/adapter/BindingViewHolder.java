/*
 * Holds a row's view binding so binding code can reach its views, with the binding's root as the
 * RecyclerView item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;



public final class BindingViewHolder extends ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
