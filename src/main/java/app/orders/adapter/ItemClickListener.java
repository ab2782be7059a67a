/*
 * Click listener for rows of generic holders that passes the bound DiffItem to an optional
 * callback. All three branches make the same call; kind 0 comes from LimitedArticleViewHolder and
 * kind 2 from ShowAllViewHolder.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.presentation.flow.DiffItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls into the default branch.
     */
    public final int kind;

    public final Function1 callback;

    public final DiffItem item;


    /**
     * The callback may be null, in which case clicks do nothing.
     */
    public ItemClickListener(Function1 callback, DiffItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        final DiffItem item = this.item;
        final Function1 callback = this.callback;
        // Each branch reads its holder's static field, which only forces that class to initialise.
        switch (kind) {
            case 0:
                int limitedViewType = LimitedArticleViewHolder.viewType;
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            case 1:
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
            default:
                int showAllViewType = ShowAllViewHolder.viewType;
                if (callback != null) {
                    callback.invoke(item);
                }
                break;
        }

    }
}
