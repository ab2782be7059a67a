/*
 * Binds a product's description block: the HTML description text and, below it, a nested
 * RecyclerView for description sections. The nested list gets its adapter and a shared view pool
 * once, in the constructor, so each bind only toggles visibility and tunes prefetching. The
 * description view hides when the description string is empty. Both the instruction view and the
 * sections list hide when the product has no sections.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.BindingViewHolder;
import ru.teltaro.android.databinding.ItemProductDescriptionBinding;
import ru.teltaro.android.domen.model.product.Product;
import text.HtmlUtils;

public final class DescriptionViewHolder extends BindingViewHolder<Product, ItemProductDescriptionBinding> {
    public final ItemProductDescriptionBinding binding;

    /**
     * The section adapter and the pool are attached once per holder, not once per bind. Sharing
     * the pool lets nested lists in different holders reuse the same section views.
     */
    public DescriptionViewHolder(ItemProductDescriptionBinding binding, final BindingListAdapter descriptionSectionAdapter, RecyclerView.RecycledViewPool sharedViewPool) {
        super(binding);
        Intrinsics.checkNotNullParameter(descriptionSectionAdapter, "descriptionSectionAdapter");
        Intrinsics.checkNotNullParameter(sharedViewPool, "sharedViewPool");
        this.binding = binding;
        binding.descriptionSectionsView.setAdapter(descriptionSectionAdapter);
        binding.descriptionSectionsView.setRecycledViewPool(sharedViewPool);
    }

    @Override
    public final void bind(Object item, boolean flag, Function2 onClick) {
        Product data = (Product) item;
        Intrinsics.checkNotNullParameter(data, "data");
        ItemProductDescriptionBinding binding = this.binding;
        View descriptionView = binding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(descriptionView, "descriptionView");
        int i = 0;
        // Visibility uses Android's constants, where 0 is VISIBLE and 8 is GONE, so an empty
        // description takes up no space.
        descriptionView.setVisibility(data.getDescription().length() > 0 ? 0 : 8);
        binding.descriptionView.setText(HtmlUtils.fromHtml(data.getDescription()));
        View view = binding.instructionView;
        Intrinsics.checkNotNullExpressionValue(view, "instructionView");
        view.setVisibility(true ^ data.getDescriptionSections().isEmpty() ? 0 : 8);
        RecyclerView.LayoutManager layoutManager = binding.descriptionSectionsView.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        // Prefetch tuning applies only when the nested list uses a LinearLayoutManager; with any
        // other manager it is skipped.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            // Lets the nested list prefetch up to 15 section items when the outer list prefetches
            // it.
            linearLayoutManager.setInitialPrefetchItemCount(15);
        }
        RecyclerView recyclerView = binding.descriptionSectionsView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "descriptionSectionsView");
        // i starts at 0 (VISIBLE) and becomes 8 (GONE) only when there are no sections, which
        // matches the instruction view above.
        if (data.getDescriptionSections().isEmpty()) {
            i = 8;
        }
        recyclerView.setVisibility(i);
    }
}
