/*
 * Supplies DiffUtil item callbacks for MultiTypeAdapter, whose AsyncListDiffer calls them off the
 * main thread. Each check finds the builder of the old item and of the new item. When both map to
 * the same builder, that builder's own item, content or payload function decides; when they
 * differ, the registry-wide fallback does. findTypeScope returns the first builder whose predicate
 * accepts the item and throws when none does.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;



public final class MultiTypeDiffCallback extends ItemCallback {
    public final BindingRegistry callbacks;
    /**
     * The registry's bindings list, searched in order by findTypeScope.
     */
    public final List typeScopes;

    public MultiTypeDiffCallback(BindingRegistry bindingRegistry, List list) {
        Intrinsics.checkNotNullParameter(list, "concreteItemTypeScopes");
        this.callbacks = bindingRegistry;
        this.typeScopes = list;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ItemWrapper itemWrapper = (ItemWrapper) obj;
        ItemWrapper itemWrapper2 = (ItemWrapper) obj2;
        BindingBuilder bindingBuilder = findTypeScope(itemWrapper.item);
        BindingBuilder bindingBuilder2 = findTypeScope(itemWrapper2.item);
        Object obj3 = itemWrapper.item;
        Object obj4 = itemWrapper2.item;
        // A new DiffScope is made for each call and passed as the receiver.
        DiffScope diffScope = new DiffScope();
        // Builders are compared by reference; e.g. an old item matching builder 0 and a new one
        // matching builder 1 use the registry's sameContentCallback.
        if (bindingBuilder != bindingBuilder2) {
            return ((Boolean) this.callbacks.sameContentCallback.invoke(diffScope, obj3, obj4)).booleanValue();
        }
        return ((Boolean) ((Function3) bindingBuilder2.contentCallback).invoke(diffScope, obj3, obj4)).booleanValue();
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ItemWrapper itemWrapper = (ItemWrapper) obj;
        ItemWrapper itemWrapper2 = (ItemWrapper) obj2;
        BindingBuilder bindingBuilder = findTypeScope(itemWrapper.item);
        BindingBuilder bindingBuilder2 = findTypeScope(itemWrapper2.item);
        Object obj3 = itemWrapper.item;
        Object obj4 = itemWrapper2.item;
        DiffScope diffScope = new DiffScope();
        if (bindingBuilder != bindingBuilder2) {
            return ((Boolean) this.callbacks.sameItemCallback.invoke(diffScope, obj3, obj4)).booleanValue();
        }
        return ((Boolean) ((Function3) bindingBuilder2.itemCallback).invoke(diffScope, obj3, obj4)).booleanValue();
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        ItemWrapper itemWrapper = (ItemWrapper) obj;
        ItemWrapper itemWrapper2 = (ItemWrapper) obj2;
        BindingBuilder bindingBuilder = findTypeScope(itemWrapper.item);
        BindingBuilder bindingBuilder2 = findTypeScope(itemWrapper2.item);
        Object obj3 = itemWrapper.item;
        Object obj4 = itemWrapper2.item;
        DiffScope diffScope = new DiffScope();
        if (bindingBuilder != bindingBuilder2) {
            // The fallback payload callback still runs, but its result is not returned; null means
            // no payload, so the row rebinds in full.
            this.callbacks.changePayloadCallback.invoke(diffScope, obj3, obj4);
            return null;
        }
        // Same type: the builder's payload function result is what reaches the payload list given
        // to onBindViewHolder.
        return ((Function3) bindingBuilder2.changePayload).invoke(diffScope, obj3, obj4);
    }

    public final BindingBuilder findTypeScope(Object obj) {
        Object obj2;
        Iterator it = this.typeScopes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((Boolean) ((Function1) ((BindingBuilder) obj2).predicate).invoke(obj)).booleanValue()) {
                break;
            }
        }
        // No builder accepts the item: this throws, which fails the diff.
        if (obj2 != null) {
            return (BindingBuilder) obj2;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
