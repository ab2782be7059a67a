/*
 * Holds the item_offers_pharmacy binding for one row and passes its root view to ViewHolder as the
 * item view.
 */
package app.offers2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.teltaro.android.databinding.ItemOffersPharmacyBinding;

final class PharmacyViewHolder extends ViewHolder {
    public final ItemOffersPharmacyBinding binding;

    public PharmacyViewHolder(ItemOffersPharmacyBinding itemOffersPharmacyBinding) {
        super(itemOffersPharmacyBinding.getRoot());
        this.binding = itemOffersPharmacyBinding;
    }
}
