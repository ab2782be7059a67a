package app.deeplink.target;

import android.net.Uri;

/** .../deeplink/products/{slug}: the uri keeps the slug (last segment) and the region parameter. */
public final class ProductDeepLink extends DeepLink {
    public final Uri uri;

    public ProductDeepLink(Uri uri) {
        this.uri = uri;
    }
}
