/*
 * Shows one recent search string with a delete button and an optional delimiter. Tapping the row
 * reports the string and its adapter position to the bind callback. Delete passes just the string
 * to the listener given at construction.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.view.View;

import app.presentation.flow.BindingViewHolder;
import kotlin.jvm.functions.Function1;
import ru.teltaro.android.databinding.ItemRecentlySearchedBinding;

public final class RecentlySearchedViewHolder extends BindingViewHolder<String, ItemRecentlySearchedBinding> {
    public final ItemRecentlySearchedBinding binding;
    public final Function1 listener;

    public RecentlySearchedViewHolder(ItemRecentlySearchedBinding itemRecentlySearchedBinding, Function1 listener) {
        super(itemRecentlySearchedBinding);
        Intrinsics.checkNotNullParameter(itemRecentlySearchedBinding, "binding");
        this.binding = itemRecentlySearchedBinding;
        this.listener = listener;
    }

    @Override
    public final void bind(Object obj, boolean hasDelimiterView, Function2 callback) {
        String data = (String) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemRecentlySearchedBinding b = this.binding;
        b.nameView.setText(data);
        b.getRoot().setOnClickListener(v -> {
            // The position is read at click time, not bind time, so it stays current after items
            // move. When the callback is null, tapping the row does nothing.
            if (callback != null) callback.invoke(data, getBindingAdapterPosition());
        });
        b.deleteButton.setOnClickListener(v -> listener.invoke(data));
        View view = b.delimiterView;
        Intrinsics.checkNotNullExpressionValue(view, "delimiterView");
        // hasDelimiterView comes from the adapter on each bind and switches the delimiter between
        // VISIBLE and GONE.
        view.setVisibility(hasDelimiterView ? 0 : 8);
    }
}
