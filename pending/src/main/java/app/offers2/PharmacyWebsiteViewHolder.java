package app.offers2;

import ru.teltaro.android.databinding.ItemOffersPharmacyWebsiteBinding;

/**
 * Keeps the website row binding for direct view access while binding.
 */
final class PharmacyWebsiteViewHolder extends v0.m0_2 {
    public final ItemOffersPharmacyWebsiteBinding binding;

    public PharmacyWebsiteViewHolder(ItemOffersPharmacyWebsiteBinding itemOffersPharmacyWebsiteBinding) {
        super(itemOffersPharmacyWebsiteBinding.getRoot());
        this.binding = itemOffersPharmacyWebsiteBinding;
    }
}
