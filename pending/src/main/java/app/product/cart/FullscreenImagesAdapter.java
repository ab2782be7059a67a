package app.product.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.teltaro.android.databinding.ItemFullscreenImageBinding;

import v0.m0_2;

/**
 * variant must be set before use, because c() reads its size directly.
 */
public final class FullscreenImagesAdapter extends v0.O_2 {
    public List variant;
    public boolean useAlternateLoader;

    @Override
    public final int c() {
        return this.variant.size();
    }

    @Override
    public final void j(m0_2 holder, int pos) {
        ItemFullscreenImageBinding binding = ((FullscreenImageViewHolder) holder).binding;
        ImageView fullScreenImage = binding.fullScreenImage;
        v5.h_2.e(fullScreenImage, "fullScreenImage");
        // The flag picks one of two loaders, and both receive the string at pos.
        if (useAlternateLoader) {
            j2.a_2.f(fullScreenImage, (String) variant.get(pos)).E(fullScreenImage);
        } else {
            X0.f_2.I(fullScreenImage, (String) variant.get(pos), null, 6);
        }
        // scaleLayout gets h(false) here and again in q, so both paths leave it in the same state.
        binding.scaleLayout.h(false);
    }

    @Override
    public final m0_2 l(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing the parent with attach set to false lets it supply layout params without adding
        // the view.
        ItemFullscreenImageBinding nullableItem = ItemFullscreenImageBinding.inflate(inflater, parent, false);
        v5.h_2.e(nullableItem, "inflate(...)");

        return new FullscreenImageViewHolder(nullableItem);
    }

    @Override
    public final void q(m0_2 holder) {
        FullscreenImageViewHolder imageViewHolder = (FullscreenImageViewHolder) holder;

        v5.h_2.f(imageViewHolder, "holder");

        imageViewHolder.binding.scaleLayout.h(false);
    }
}
