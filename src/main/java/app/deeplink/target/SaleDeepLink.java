package app.deeplink.target;

import android.net.Uri;

/** .../deeplink/sale/{slug}: the uri keeps the slug (last segment) and the region parameter. */
public final class SaleDeepLink extends DeepLink {
    public final Uri uri;

    public SaleDeepLink(Uri uri) {
        this.uri = uri;
    }
}
