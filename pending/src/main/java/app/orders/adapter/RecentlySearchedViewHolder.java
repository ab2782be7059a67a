package app.orders.adapter;

import android.view.View;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import app.products2.SearchItemListener;
import app.profile.MultiActionClickListener;
import ru.teltaro.android.databinding.ItemRecentlySearchedBinding;

/**
 * A recent-search row holding just the query string. The stored listener is not used in bind.
 */
public final class RecentlySearchedViewHolder extends BindingViewHolder<String, ItemRecentlySearchedBinding> {
    public final ItemRecentlySearchedBinding binding;
    public final SearchItemListener listener;

    public RecentlySearchedViewHolder(ItemRecentlySearchedBinding itemRecentlySearchedBinding, SearchItemListener listener) {
        v5.h_2.f(itemRecentlySearchedBinding, "binding");
        super(itemRecentlySearchedBinding);
        this.binding = itemRecentlySearchedBinding;
        this.listener = listener;
    }

    @Override
    public final void bind(Object obj, boolean hasDelimiterView, u5.p_2 callback) {
        String data = (String) obj;
        v5.h_2.f(data, "data");
        ItemRecentlySearchedBinding b = this.binding;
        b.nameView.setText(data);
        // Both the row and the delete button capture the bound string, so each click acts on the
        // query shown.
        b.getRoot().setOnClickListener(new CategoryItemClickListener(callback, data, this, 17));
        b.deleteButton.setOnClickListener(new MultiActionClickListener(this, 20, data));
        View view = b.delimiterView;
        v5.h_2.e(view, "delimiterView");
        // The divider is shown only when the adapter passes hasDelimiterView.
        view.setVisibility(hasDelimiterView ? 0 : 8);
    }
}
