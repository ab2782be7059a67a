/*
 * Intent carrying a viewport as top and bottom latitudes, left and right longitudes and a zoom,
 * compared and hashed by all five fields.
 */
package app.map;

public final class UpdateViewport extends OutletMapIntent {
    public final double latTop;
    public final double lonRight;
    public final double latBottom;
    public final double lonLeft;
    public final int zoom;

    public UpdateViewport(double latTop, double lonRight, double latBottom, double lonLeft, int zoom) {
        this.latTop = latTop;
        this.lonRight = lonRight;
        this.latBottom = latBottom;
        this.lonLeft = lonLeft;
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateViewport)) {
            return false;
        }
        UpdateViewport other = (UpdateViewport) o;
        // Each coordinate uses Double.compare, so a NaN coordinate still equals itself and 0.0
        // against -0.0 counts as different. Zoom is compared last with ==.
        if (Double.compare(latTop, other.latTop) != 0) {
            return false;
        }
        if (Double.compare(lonRight, other.lonRight) != 0) {
            return false;
        }
        if (Double.compare(latBottom, other.latBottom) != 0) {
            return false;
        }
        if (Double.compare(lonLeft, other.lonLeft) != 0) {
            return false;
        }
        return zoom == other.zoom;
    }

    @Override
    public final int hashCode() {
        // latTop's hash times 31 seeds the result, and lonRight, latBottom and lonLeft are folded
        // in that order by one helper. Zoom is added as its own value, for example 15 for zoom 15.
        int result = Double.hashCode(latTop) * 31;
        result = A0.b_2.d(lonRight, result, 31);
        result = A0.b_2.d(latBottom, result, 31);
        result = A0.b_2.d(lonLeft, result, 31);
        return Integer.hashCode(zoom) + result;
    }

    @Override
    public final String toString() {
        return "UpdateViewport(latTop=" + latTop + ", lonRight=" + lonRight + ", latBottom=" + latBottom + ", lonLeft="
                + lonLeft + ", zoom=" + zoom + ")";
    }
}
