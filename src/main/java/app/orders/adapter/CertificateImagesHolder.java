/*
 * Shows a collapsible list of certificate image strings in a RecyclerView, using the header
 * arrow's selected state as the only expanded/collapsed flag. bindImages stores the latest list in
 * data and pushes it to the adapter only while the holder is expanded. The header click handler
 * flips that flag, and when expanding it submits the stored list. The adapter is supplied by the
 * caller and attached once in the constructor.
 */
package app.orders.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.BindingViewHolder;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding;

public final class CertificateImagesHolder extends BindingViewHolder<List<? extends String>, ItemCertificateImagesWrapperBinding> {
    public static final int VIEW_TYPE = 0;
    public final BindingListAdapter adapter;
    public final ItemCertificateImagesWrapperBinding binding;
    /**
     * Holds the latest list from bindImages. It starts as the empty list, so expanding before any
     * bind submits nothing.
     */
    public List data;

    public CertificateImagesHolder(ItemCertificateImagesWrapperBinding binding, BindingListAdapter certificateImagesAdapter) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(certificateImagesAdapter, "certificateImagesAdapter");
        this.binding = binding;
        this.adapter = certificateImagesAdapter;
        this.data = EmptyList.INSTANCE;
        // The adapter is attached once here; later binds only change its list.
        binding.images.setAdapter(certificateImagesAdapter);
        RecyclerView.LayoutManager layoutManager = binding.images.getLayoutManager();
        // Prefetch tuning is applied only when the RecyclerView already has a LinearLayoutManager;
        // any other layout manager is left untouched.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            linearLayoutManager.setInitialPrefetchItemCount(2);
        }
        binding.headerLayout.setOnClickListener(v -> {
            // The old selection state decides: collapsed becomes expanded with the views shown (and the data pushed), expanded collapses.
            boolean wasSelected = binding.arrowImageView.isSelected();
            binding.arrowImageView.setSelected(!wasSelected);
            binding.headerView.setVisibility(wasSelected ? View.GONE : View.VISIBLE);
            binding.images.setVisibility(wasSelected ? View.GONE : View.VISIBLE);
            if (!wasSelected) {
                // Collapsing only hides the views, and the adapter keeps its last list.
                adapter.submitList(data);
            }
        });
    }

    @Override
    public final void bind(Object item, boolean showDivider, Function2 onItemClick) {
        // Unchecked cast: the item must be a List, or a ClassCastException is thrown.
        bindImages((List) item);
    }

    public final void bindImages(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ItemCertificateImagesWrapperBinding itemCertificateImagesWrapperBinding = this.binding;
        View root = itemCertificateImagesWrapperBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // An empty list hides the whole wrapper with View.GONE instead of showing a header with
        // nothing under it.
        root.setVisibility(!data.isEmpty() ? 0 : 8);
        this.data = data;
        // The images are shown only while the header arrow is selected.
        List list = itemCertificateImagesWrapperBinding.arrowImageView.isSelected() ? data : EmptyList.INSTANCE;
        this.adapter.submitList(list);
    }
}
