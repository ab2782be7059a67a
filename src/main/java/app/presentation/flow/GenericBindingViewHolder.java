/*
 * Base RecyclerView holder built on a ViewBinding's root. Subclasses bind a DiffItem with a
 * one-argument action callback and receive no last-row flag.
 */
package app.presentation.flow;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;


public abstract class GenericBindingViewHolder<T> extends ViewHolder {
    public GenericBindingViewHolder(ViewBinding itemBinding) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
    }

    public abstract void bind(DiffItem diffItem, Function1 onItemAction);
}
