/*
 * ListAdapter that builds every row from injected functions. onCreateViewHolder calls
 * bindingInflater with the LayoutInflater and parent to get a ViewBinding, then viewHolderFactory
 * turns that binding into a BindingViewHolder. onBindViewHolder passes the holder the item, a
 * not-last flag and the shared onItemAction. Item diffing comes from the ItemCallback given to
 * ListAdapter.
 */
package app.presentation.flow;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;


public class BindingListAdapter extends ListAdapter {

    public final Function2 bindingInflater;
    public final Function1 viewHolderFactory;
    public final Function2 onItemAction;

    public BindingListAdapter(Function2 bindingInflater, Function1 viewHolderFactory, ItemCallback diffUtilCallback, Function2 onItemAction) {
        super(diffUtilCallback);
        Intrinsics.checkNotNullParameter(diffUtilCallback, "diffUtilCallback");
        this.bindingInflater = bindingInflater;
        this.viewHolderFactory = viewHolderFactory;
        this.onItemAction = onItemAction;
    }

    /**
     * isNotLast is true when position < getItemCount() - 1; with 5 items, positions 0–3 get true and position
     * 4 gets false.
     */
    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int position) {
        ((BindingViewHolder) baseViewHolder).bind(getItem(position), position < getItemCount() - 1, this.onItemAction);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNull(from);
        // viewType is ignored, so all rows use the same binding inflater and holder factory.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(from, viewGroup);
        // The factory's result must be a BindingViewHolder, or this cast throws
        // ClassCastException.
        return (BindingViewHolder) this.viewHolderFactory.invoke(viewBinding);
    }
}
