/*
 * Glide request listener tied to one holder and one URL that hides the holder's loading view when
 * the request ends, whether by success or by failure.
 */
package app.orders.adapter;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {

    public final CertificateImageViewHolder holder;

    public final String url;

    /**
     * url is the one the request was started with, kept to compare with the holder's currentUrl
     * when the request ends.
     */
    public ImageLoadListener(CertificateImageViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    /** The loading view hides when the load ends, unless the holder has moved on to another URL. */
    private boolean done() {
        if (url.equals(holder.currentUrl)) {
            holder.binding.loadingView.setVisibility(android.view.View.GONE);
        }
        // Returning false lets Glide go on with its default handling, so the loaded image or the
        // error drawable is still set on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
            com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
        return done();
    }

    @Override
    public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
            com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return done();
    }
}
