/*
 * Accepts a g_2 metric only when it is non-null and z(), x() and y() all hold; if w() also holds,
 * u().t() and u().u() must hold as well.
 */
package validator;

import F4.g_2;

public final class NetworkRequestValidator extends MetricValidator {
    public static final x4.a_2 logger = x4.a_2.d();
    public final g_2 metric;

    public NetworkRequestValidator(g_2 metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        // Every failed check is logged, followed by one more log for the overall failure
        if (metric == null) {
            logger.f();
        } else if (!metric.z()) {
            logger.f();
        } else if (!metric.x()) {
            logger.f();
        } else if (!metric.y()) {
            logger.f();
        } else {
            // A false w() accepts the metric without consulting u() at all.
            if (!metric.w()) {
                return true;
            }

            if (!metric.u().t()) {
                logger.f();
            } else if (metric.u().u()) {
                return true;
            } else {
                logger.f();
            }
        }

        logger.f();
        return false;
    }
}
