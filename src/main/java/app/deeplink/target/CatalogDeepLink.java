package app.deeplink.target;

import android.net.Uri;

/** .../deeplink/catalog/{slug}: the uri keeps the slug (last segment) and the region parameter. */
public final class CatalogDeepLink extends DeepLink {
    public final Uri uri;

    public CatalogDeepLink(Uri uri) {
        this.uri = uri;
    }
}
