/*
 * Shared expand and collapse click handler for ItemSourcesBinding rows, used by
 * CharacteristicsViewHolder (mode 0) and SourcesViewHolder (mode 1); both modes act the same way.
 * The arrow view's selected flag holds the state: each click flips it, and the content shows
 * exactly when the arrow is selected.
 */
package app.orders.adapter;

import android.view.View;

import ru.teltaro.android.databinding.ItemSourcesBinding;

// Expands or collapses the content of an item when it is clicked.
public final class ToggleClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ItemSourcesBinding binding;

    @Override
    public final void onClick(View it) {
        switch (this.switching_field) {
            case 0: {
                int stable = CharacteristicsViewHolder.$stable;
                // The flag is flipped first and then read back, so the content's visibility always
                // follows the new state.
                this.binding.arrowImageView.setSelected(!binding.arrowImageView.isSelected());
                binding.contentView.setVisibility(binding.arrowImageView.isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                int stable = SourcesViewHolder.$stable;
                this.binding.arrowImageView.setSelected(!binding.arrowImageView.isSelected());
                binding.contentView.setVisibility(binding.arrowImageView.isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }

    public ToggleClickListener(ItemSourcesBinding itemSourcesBinding, int i) {
        this.switching_field = i;
        this.binding = itemSourcesBinding;
    }
}
