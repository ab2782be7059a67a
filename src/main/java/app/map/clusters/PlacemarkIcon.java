/*
 * Holds a placemark icon in one of two forms: an image with its IconStyle, or a ViewProvider,
 * whose constructor leaves iconStyle and imageProvider null.
 */
package app.map.clusters;

import com.yandex.mapkit.map.IconStyle;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

public final class PlacemarkIcon {
    public ImageProvider imageProvider;
    public final IconStyle iconStyle;
    public ViewProvider viewProvider;

    public PlacemarkIcon(ImageProvider imageProvider, IconStyle iconStyle) {
        this.imageProvider = imageProvider;
        this.iconStyle = iconStyle;
    }

    public PlacemarkIcon(ViewProvider viewProvider) {
        this.iconStyle = null;
        this.viewProvider = viewProvider;
    }
}
