/*
 * Shows a list of mixed item types in a RecyclerView, each type described by a BindingBuilder from
 * a shared BindingRegistry. submitList wraps the items and hands them to an AsyncListDiffer, which
 * computes changes off the main thread with MultiTypeDiffCallback and reports them back to this
 * adapter. A row's view type is the index of the first builder whose predicate accepts its item;
 * onCreateViewHolder inflates that builder's layout, and binding looks up the first matching
 * builder again. Builder order therefore matters: a broad predicate placed before a narrow one
 * takes every item both accept.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;






import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;



public final class MultiTypeAdapter extends Adapter {
    public final AsyncListDiffer differ;
    public final BindingRegistry typeRegistry;

    public MultiTypeAdapter(BindingRegistry registry) {
        super();
        // The diff callback gets the registry for its cross-type fallbacks and the bindings list
        // to find each item's builder.
        MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(registry, registry.getBindings());
        // AdapterListUpdateCallback forwards the differ's inserts, removals, moves and changes to
        // this adapter.
        this.differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffCallback).build());
        this.typeRegistry = registry;
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which changes only once a submitted diff has been
        // applied, not when submitList is called.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = ((ItemWrapper) this.differ.getCurrentList().get(position)).item;
        BindingRegistry registry = this.typeRegistry;
        registry.getClass();
        Intrinsics.checkNotNullParameter(obj, "item");
        Iterator it = (registry.getBindings()).iterator();
        // Linear search for the first matching builder; e.g. with bindings [A, B] an item only B
        // accepts gets type 1, and one both accept gets 0.
        int i10 = 0;
        while (true) {
            if (it.hasNext()) {
                if (((Boolean) ((Function1) ((BindingBuilder) it.next()).predicate).invoke(obj)).booleanValue()) {
                    break;
                }
                i10++;
            } else {
                i10 = -1;
                break;
            }
        }
        if (i10 != -1) {
            return i10;
        }
        // No builder accepts the item, so no view type exists for it.
        throw new IllegalStateException("Have you covered all subtypes in the adapter { ... } by using addBinding<" + obj.getClass().getCanonicalName() + ", YOUR_BINDING> { ... } section?");
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i10) {
        // RecyclerView calls the payload overload below, which this class overrides, so binding
        // happens only there.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i10, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        Object obj = ((ItemWrapper) this.differ.getCurrentList().get(i10)).item;
        BindingRegistry registry = this.typeRegistry;
        registry.getClass();
        Intrinsics.checkNotNullParameter(obj, "item");
        ViewBinding binding = bindingViewHolder.binding;
        // Stores the item and position on the row root under two fixed tag ids, so code holding
        // only the view can read them back.
        binding.getRoot().setTag(2131362204, obj);
        binding.getRoot().setTag(2131362205, Integer.valueOf(i10));
        for (BindingBuilder bindingBuilder : registry.getBindings()) {
            if (((Boolean) ((Function1) bindingBuilder.predicate).invoke(obj)).booleanValue()) {
                // The builder's listed child views get the same two tags; ids not found in this
                // row are skipped.
                Iterator it = bindingBuilder.viewIds.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    View findViewById = binding.getRoot().findViewById(intValue);
                    if (findViewById != null) {
                        findViewById.setTag(2131362204, obj);
                    }
                    View findViewById2 = binding.getRoot().findViewById(intValue);
                    if (findViewById2 != null) {
                        findViewById2.setTag(2131362205, Integer.valueOf(i10));
                    }
                }
                // The payload list is passed through; it is empty for a full bind.
                Function3 onBind = bindingBuilder.bindingAction;
                if (onBind != null) {
                    onBind.invoke(binding, obj, list);
                }
                // A simple adapter's row listeners get the bound item (the `simpleAdapter { }` block's onItemAction).
                if (bindingBuilder.onItemAction != null) bindingBuilder.onItemAction.invoke(binding, obj);
                // Only the first matching builder binds, the same one getItemViewType chose.
                return;
            }
        }
        // Reached only if no builder accepts the item.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        ViewBinding binding;
        BindingRegistry registry = this.typeRegistry;
        registry.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The view type is the builder index from getItemViewType.
        BindingBuilder bindingBuilder = (BindingBuilder) (registry.getBindings()).get(i10);
        InflateAction inflateAction = bindingBuilder.inflate;
        Intrinsics.checkNotNullExpressionValue(from, "inflater");
        binding = (ViewBinding) inflateAction.invoke(from, viewGroup);
        // isCreating is true only while onCreate runs for this new binding.
        bindingBuilder.isCreating = true;
        Function1 function1 = bindingBuilder.onCreate;
        if (function1 != null) {
            function1.invoke(binding);
        }
        bindingBuilder.isCreating = false;
        return new BindingViewHolder(binding);
    }

    public final void submitList(List list) {
        ArrayList wrapped;
        if (list != null) {
            // Capacity is the list size for collections, otherwise 10.
            wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int next = index + 1;
                // The index only guards against counting past Integer.MAX_VALUE; wrappers do not
                // record it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                wrapped.add(new ItemWrapper(item));
                index = next;
            }
        } else {
            // A null list is handed on as null, which AsyncListDiffer treats as clearing the list.
            wrapped = null;
        }
        this.differ.submitList(wrapped, null);
    }
}
