/*
 * Shows a SearchResult's caption and description. On tap, it passes the result and its adapter
 * position, read at click time, to the bind callback if one is given.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemSearchResultBinding;

public final class SearchResultViewHolder extends BindingViewHolder<SearchResult, ItemSearchResultBinding> {
    public final ItemSearchResultBinding binding;

    public SearchResultViewHolder(ItemSearchResultBinding itemSearchResultBinding) {
        super(itemSearchResultBinding);
        this.binding = itemSearchResultBinding;
    }

    @Override
    public final void bind(Object data, boolean hasDelimiterView, Function2 callback) {
        SearchResult result = (SearchResult) data;
        Intrinsics.checkNotNullParameter(result, "data");
        ItemSearchResultBinding b = this.binding;
        b.captionView.setText(result.getCaption());
        b.descriptionView.setText(result.getDescription());
        // A fresh listener replaces the old one on each bind. It captures this bind's result, so a
        // recycled row reports the item it now shows.
        b.getRoot().setOnClickListener(view -> {
            if (callback != null) {
                callback.invoke(result, getBindingAdapterPosition());
            }
        });
    }
}
