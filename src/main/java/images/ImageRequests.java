package images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Glide requests for an image view (the caller adds its listener and target). */
public final class ImageRequests {
    private ImageRequests() {}

    public static RequestBuilder<Drawable> load(ImageView view, String url) {
        return Glide.with(view).load(url);
    }
}
