/*
 * Base RecyclerView holder whose item view is a ViewBinding's root. Subclasses implement bind,
 * which receives the item, whether another row follows, and the action callback.
 */
package app.presentation.flow;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;


public abstract class BindingViewHolder<T, VB extends ViewBinding> extends ViewHolder {
    public BindingViewHolder(ViewBinding itemBinding) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
    }

    public abstract void bind(Object item, boolean isNotLast, Function2 onItemAction);
}
