/*
 * Shows a single "show more" footer row in a RecyclerView, and the row exists only while hasMore
 * is true. setLoadState stores the two flags, rebinds the holder that is currently bound, and then
 * reports an insert, remove or change at position 0. That notification lets the list animate the
 * footer appearing, disappearing, or switching between loading and idle. boundHolder is set on
 * bind and cleared on recycle, so a state change reaches the visible button at once without
 * waiting for RecyclerView to rebind.
 */
package app.offers2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.databinding.ItemOffersLoadMoreBinding;

public final class LoadMoreAdapter extends RecyclerView.Adapter {
    public final SubmitPromocodeContinuation callbacks;
    /**
     * Holder that was bound last. It is null before any bind and after that holder is recycled.
     */
    public LoadMoreViewHolder boundHolder;
    public boolean hasMore;
    public boolean loading;

    public LoadMoreAdapter(SubmitPromocodeContinuation offersAdapterCallbacks) {
        this.callbacks = offersAdapterCallbacks;
    }

    @Override
    public final int getItemCount() {
        // The count is zero or one: the footer row is present only while hasMore holds.
        return this.hasMore ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
        // Remembered so setLoadState can refresh this row in place.
        this.boundHolder = loadMoreViewHolder;
        bindButton(loadMoreViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemOffersLoadMoreBinding inflate = ItemOffersLoadMoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LoadMoreViewHolder(inflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadMoreViewHolder, "holder");
        // Cleared only when the recycled holder is the tracked one, so recycling some other holder
        // leaves the reference intact.
        if (this.boundHolder == loadMoreViewHolder) {
            this.boundHolder = null;
        }
    }

    public final void bindButton(LoadMoreViewHolder loadMoreViewHolder) {
        int i;
        ItemOffersLoadMoreBinding itemOffersLoadMoreBinding = loadMoreViewHolder.binding;
        // The button is disabled while loading, so taps are ignored until loading ends; the alpha
        // is reset to fully opaque on every bind.
        itemOffersLoadMoreBinding.showMorePharmaciesButton.setEnabled(!this.loading);
        itemOffersLoadMoreBinding.showMorePharmaciesButton.setAlpha(1.0f);
        View view = itemOffersLoadMoreBinding.showMorePharmaciesProgress;
        Intrinsics.checkNotNullExpressionValue(view, "showMorePharmaciesProgress");
        boolean z = this.loading;
        // The progress view is VISIBLE (0) while loading and GONE (8) otherwise.
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        view.setVisibility(i);
        // A new listener capturing this adapter is installed on every bind.
        itemOffersLoadMoreBinding.showMorePharmaciesButton.setOnClickListener(new ClickDispatcher(13, this));
    }

    public final void setLoadState(boolean z, boolean z2) {
        boolean z3 = this.hasMore;
        int i = 0;
        // i records whether the loading flag flips. It must be computed before loading is
        // overwritten below.
        if (this.loading != z2) {
            i = 1;
        }
        this.hasMore = z;
        this.loading = z2;
        // The bound row is refreshed directly, so it shows the new state even when no notification
        // below fires.
        LoadMoreViewHolder loadMoreViewHolder = this.boundHolder;
        if (loadMoreViewHolder != null) {
            bindButton(loadMoreViewHolder);
        }
        // Example: hasMore false→true inserts row 0, and true→false removes it. Staying true with
        // loading flipping sends a change for row 0. Staying true with loading unchanged, or
        // staying false, sends nothing.
        if (!z3 && z) {
            notifyItemRangeInserted(0, 1);
        } else if (z3 && !z) {
            notifyItemRangeRemoved(0, 1);
        } else if (z && i != 0) {
            notifyItemRangeChanged(0, 1, (Object) null);
        }
    }
}
