package app.presentation.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import v0.G_2;
import v0.m0_2;

public class BindingListAdapter extends G_2 {

    public final u5.p_2 bindingInflater;
    public final u5.l_2 viewHolderFactory;
    public final u5.p_2 onItemAction;

    public BindingListAdapter(u5.p_2 bindingInflater, u5.l_2 viewHolderFactory, v0.b_2 diffUtilCallback, u5.p_2 onItemAction) {
        super(diffUtilCallback);
        v5.h_2.f(diffUtilCallback, "diffUtilCallback");
        this.bindingInflater = bindingInflater;
        this.viewHolderFactory = viewHolderFactory;
        this.onItemAction = onItemAction;
    }

    /**
     * isNotLast is true when position < c() - 1; with c() = 5, positions 0–3 get true and position
     * 4 gets false.
     */
    @Override
    public final void j(m0_2 baseViewHolder, int position) {
        ((BindingViewHolder) baseViewHolder).bind(s(position), position < c() - 1, this.onItemAction);
    }

    @Override
    public final m0_2 l(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        v5.h_2.c(from);
        // The inflater gets the parent as well as the LayoutInflater. The factory's result must be
        // a BindingViewHolder, or the cast throws ClassCastException.
        L0.a_2 viewBinding = (L0.a_2) this.bindingInflater.invoke(from, viewGroup);
        return (BindingViewHolder) this.viewHolderFactory.invoke(viewBinding);
    }
}
