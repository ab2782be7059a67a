package app.offers2;

import ru.teltaro.android.databinding.ItemOffersSearchSuggestionBinding;

/**
 * Keeps the inflated suggestion row binding so binding code reaches its views directly.
 */
public final class SearchSuggestionViewHolder extends v0.m0_2 {
    public final ItemOffersSearchSuggestionBinding binding;

    public SearchSuggestionViewHolder(ItemOffersSearchSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
