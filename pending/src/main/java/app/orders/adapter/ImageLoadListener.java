package app.orders.adapter;

/**
 * Holds the holder and the URL a load was started for.
 */
public final class ImageLoadListener {

    public final CertificateImageViewHolder holder;

    public final String url;

    public ImageLoadListener(CertificateImageViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }
}
