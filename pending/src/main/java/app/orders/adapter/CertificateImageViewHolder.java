package app.orders.adapter;

import android.view.View;
import android.widget.ImageView;

import app.presentation.flow.BindingViewHolder;
import app.renvovia.CategoryItemClickListener;
import images.ImageRequests;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;
import u5.p_2;
import reflect.h_2;

public final class CertificateImageViewHolder extends BindingViewHolder<String, ItemCertificateImageBinding> {

    public static final int viewType;

    /**
     * Last URL passed to bind. It is null until the first bind.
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
    public final void bind(String data, boolean needDelimiter, p_2 listener) {
        h_2.f(data, "data");
        this.currentUrl = data;

        ItemCertificateImageBinding binding = this.binding;
        View loadingView = binding.loadingView;
        h_2.e(loadingView, "loadingView");
        // The loading view is shown before the request starts.
        loadingView.setVisibility(0);

        ImageView imageView = binding.imageView;
        h_2.e(imageView, "imageView");
        // The listener gets this holder and the same URL that was just stored in currentUrl.
        ImageRequests.load(imageView, data).listener(new ImageLoadListener(this, data)).into(binding.imageView);
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(listener, data, this, 9));
    }
}
