/*
 * Holds the inflated load-more row binding, so LoadMoreAdapter can reach its button and progress
 * view each time it rebinds or its state changes.
 */
package app.offers2;

import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.databinding.ItemOffersLoadMoreBinding;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final ItemOffersLoadMoreBinding binding;

    public LoadMoreViewHolder(ItemOffersLoadMoreBinding itemOffersLoadMoreBinding) {
        super(itemOffersLoadMoreBinding.getRoot());
        this.binding = itemOffersLoadMoreBinding;
    }
}
