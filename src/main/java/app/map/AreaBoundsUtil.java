package app.map;

import digest.ByteBufferPool;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.outlets.NearestAreaBounds;

/**
 * Turns a NearestAreaBounds into a MapBounds enlarged by a margin, and also holds one shared
 * ByteBufferPool.
 */
public abstract class AreaBoundsUtil {
    public static final ByteBufferPool pool = new ByteBufferPool();

    // Widens the bounds by 15% of their height and width on every side.
    public static final MapBounds expandBounds(NearestAreaBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // For example, a top of 10 and a bottom of 0 give a margin of 1.5, so the result spans
        // -1.5 to 11.5.
        double latMargin = (bounds.getLatTop() - bounds.getLatBottom()) * 0.15;
        double lonMargin = (bounds.getLonRight() - bounds.getLonLeft()) * 0.15;
        return new MapBounds(bounds.getLatBottom() - latMargin, bounds.getLonLeft() - lonMargin, bounds.getLatTop() + latMargin, bounds.getLonRight() + lonMargin);
    }
}
