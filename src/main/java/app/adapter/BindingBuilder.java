package app.adapter;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


/**
 * One row type of a simple adapter (the `simpleAdapter { }` block): how two items compare (DiffUtil item callbacks), how a row binds its
 * item (bindingAction: binding, item, payloads) and which listeners a bound row gets (onItemAction: binding, item).
 * bindClick sets a view's click listener and records its id.
 */
public final class BindingBuilder {
    public Object itemCallback;
    public Object contentCallback;
    public Object changePayload;
    public Function3 bindingAction;
    public Function2 onItemAction;
    public final Set<Integer> viewIds = new LinkedHashSet<>();
    /** Multi-type adapters: which items this row type takes (Function1 item -> Boolean), how it inflates its binding,
     * and the listeners a new row gets (onCreate, run while isCreating). */
    public Object predicate;
    public InflateAction inflate;
    public Function1 onCreate;
    public boolean isCreating;

    public final void bindClick(View view, View.OnClickListener listener) {
        viewIds.add(view.getId());
        view.setOnClickListener(listener);
    }
}
