/*
 * Fills an outlet row with its caption, address, favourite state and a brief working-hours line,
 * and wires two separate clicks. Tapping the favourite icon calls the Callback given at
 * construction with the outlet. Tapping the whole row calls the adapter's onItemClick with the
 * outlet and the holder's current position.
 */
package app.orders.adapter;

import android.content.Context;
import android.widget.TextView;

import app.di.Callback;
import app.presentation.flow.BindingViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.R;
import ru.teltaro.android.databinding.ItemOutletBinding;
import ru.teltaro.android.domen.model.Outlet;

public final class OutletHolder extends BindingViewHolder<Outlet, ItemOutletBinding> {
    public static final int VIEW_TYPE = 0;
    public final ItemOutletBinding binding;
    public final Callback clickListener;

    public OutletHolder(ItemOutletBinding binding, Callback callback) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.clickListener = callback;
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        Outlet outlet = (Outlet) item;
        Intrinsics.checkNotNullParameter(outlet, "data");
        ItemOutletBinding itemOutletBinding = this.binding;
        itemOutletBinding.titleView.setText(outlet.getCaption());
        itemOutletBinding.favoriteImageView.setSelected(outlet.isFavorite());
        // Neither click handler checks for null, so the callback and onItemClick must be non-null
        // whenever these views can be clicked.
        itemOutletBinding.favoriteImageView.setOnClickListener(v -> this.clickListener.invoke(outlet));
        itemOutletBinding.addressView.setText(outlet.getAddress());
        TextView textView = itemOutletBinding.workingHoursView;
        Context context = itemOutletBinding.getRoot().getContext();
        // Working hours are joined with ", " and have no prefix or postfix. A limit of -1 includes
        // every entry, so the "..." truncation text is never added.
        textView.setText(context.getString(R.string.FormatWorkingHoursBrief, CollectionsKt.joinToString(outlet.getWorkingHours(), ", ", "", "", -1, "...", null)));
        itemOutletBinding.getRoot().setOnClickListener(v -> onItemClick.invoke(outlet, getBindingAdapterPosition()));
    }
}
