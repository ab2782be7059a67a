/*
 * Holds the item_offers_pharmacy_website binding for one row and passes its root view to
 * ViewHolder, so binding and item view stay paired.
 */
package app.offers2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.teltaro.android.databinding.ItemOffersPharmacyWebsiteBinding;

final class PharmacyWebsiteViewHolder extends ViewHolder {
    public final ItemOffersPharmacyWebsiteBinding binding;

    public PharmacyWebsiteViewHolder(ItemOffersPharmacyWebsiteBinding itemOffersPharmacyWebsiteBinding) {
        super(itemOffersPharmacyWebsiteBinding.getRoot());
        this.binding = itemOffersPharmacyWebsiteBinding;
    }
}
