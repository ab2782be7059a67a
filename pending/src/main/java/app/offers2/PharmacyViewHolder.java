package app.offers2;

import ru.teltaro.android.databinding.ItemOffersPharmacyBinding;

/**
 * Keeps the pharmacy row binding for direct view access while binding.
 */
final class PharmacyViewHolder extends v0.m0_2 {
    public final ItemOffersPharmacyBinding binding;

    public PharmacyViewHolder(ItemOffersPharmacyBinding itemOffersPharmacyBinding) {
        super(itemOffersPharmacyBinding.getRoot());
        this.binding = itemOffersPharmacyBinding;
    }
}
