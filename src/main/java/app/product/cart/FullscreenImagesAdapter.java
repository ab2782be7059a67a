/*
 * Shows one zoomable fullscreen image per URL in images: onCreateViewHolder inflates a binding,
 * onBindViewHolder loads the URL into it and resets zoom, and onViewRecycled resets zoom again.
 */
package app.product.cart;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.teltaro.android.databinding.ItemFullscreenImageBinding;


public final class FullscreenImagesAdapter extends Adapter {
    /**
     * Must be assigned before the adapter is queried, since getItemCount and binding read it with
     * no null check.
     */
    public List<String> images;
    /**
     * When true images load through Glide, otherwise through the app's ImageLoader.
     */
    public boolean useAlternateLoader;

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only creates FullscreenImageViewHolder.
        ItemFullscreenImageBinding binding = ((FullscreenImageViewHolder) holder).binding;
        ImageView fullScreenImage = binding.fullScreenImage;
        Intrinsics.checkNotNullExpressionValue(fullScreenImage, "fullScreenImage");
        if (useAlternateLoader) {
            com.bumptech.glide.Glide.with(fullScreenImage).load((String) images.get(pos)).into(fullScreenImage);
        } else {
            app.util.container.ImageLoader.load(fullScreenImage, (String) images.get(pos), 0, 6);
        }
        // Clears zoom left from the previous item shown in this reused holder.
        binding.scaleLayout.resetScale(false);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemFullscreenImageBinding nullableItem = ItemFullscreenImageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(nullableItem, "inflate(...)");

        return new FullscreenImageViewHolder(nullableItem);
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        FullscreenImageViewHolder imageViewHolder = (FullscreenImageViewHolder) holder;

        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");

        imageViewHolder.binding.scaleLayout.resetScale(false);
    }
}
