/*
 * Shows a certificate image loaded through Glide, with a loading indicator that stays visible
 * until that load succeeds or fails. currentUrl records the URL of the latest bind so that
 * ImageLoadListener can ignore the end of a load started for an earlier item after the holder was
 * recycled.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import images.ImageRequests;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;

public final class CertificateImageViewHolder extends BindingViewHolder<String, ItemCertificateImageBinding> {

    public static final int viewType;

    /**
     * Written on each bind before the load starts and compared by ImageLoadListener; null until
     * the first bind.
     */
    public String currentUrl;
    public final ItemCertificateImageBinding binding;

    static {
        viewType = 0;
    }

    public CertificateImageViewHolder(ItemCertificateImageBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public final void bind(Object item, boolean needDelimiter, Function2 listener) {
        String data = (String) item;
        Intrinsics.checkNotNullParameter(data, "data");
        this.currentUrl = data;

        ItemCertificateImageBinding binding = this.binding;
        View loadingView = binding.loadingView;
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        // The indicator is shown again on every bind because the previous load may have hidden it.
        loadingView.setVisibility(0);

        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        ImageRequests.load(imageView, data).listener(new ImageLoadListener(this, data)).into(binding.imageView);
        binding.getRoot().setOnClickListener(v -> { if (listener != null) listener.invoke(data, getBindingAdapterPosition()); });
    }
}
