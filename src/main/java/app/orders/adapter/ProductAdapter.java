/*
 * List adapter for product page rows that adds partial rebinding on top of BindingListAdapter. For
 * a PriceViewHolder, an update whose payloads are all ChangePayload refreshes only the cart
 * controls from the item's product. Any other payload, an empty payload list or any other holder
 * type gets a full bind through the two-argument onBindViewHolder.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.BindingViewHolder;
import kotlin.Pair;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductAdapter extends BindingListAdapter {

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (viewHolder instanceof PriceViewHolder && !payloads.isEmpty()) {
            if (!payloads.isEmpty()) {
                // Payloads made only of ChangePayload rebind just the cart controls.
                Iterator iterator = payloads.iterator();
                // Example: payloads [ChangePayload] reach the end of the list and take the
                // cart-only path; [ChangePayload, something else] stops at the other object and
                // falls through to a full bind.
                do {
                    if (!iterator.hasNext()) {
                        ((PriceViewHolder) viewHolder).bindCartControls((Product) ((Pair) getItem(position)).getFirst());
                        return;
                    }
                } while (Intrinsics.areEqual(iterator.next(), ChangePayload.INSTANCE));
                super.onBindViewHolder(viewHolder, position);
                return;
            }
            ((PriceViewHolder) viewHolder).bindCartControls((Product) ((Pair) getItem(position)).getFirst());
            return;
        }
        super.onBindViewHolder(viewHolder, position);
    }

    public ProductAdapter(Function2 bindingFactory, Function1 holderFactory, ItemCallback diffCallback, Function2 itemCallback) {
        super(bindingFactory, holderFactory, diffCallback, itemCallback);
    }
}
