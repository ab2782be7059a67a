/*
 * Keeps the suggestion row binding so SearchSuggestionAdapter can set the title, divider and click
 * listener when it binds a row.
 */
package app.offers2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.teltaro.android.databinding.ItemOffersSearchSuggestionBinding;

public final class SearchSuggestionViewHolder extends ViewHolder {
    public final ItemOffersSearchSuggestionBinding binding;

    public SearchSuggestionViewHolder(ItemOffersSearchSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
