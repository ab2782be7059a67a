/*
 * Accepts the o_2 metric when y() holds and either u() or t() is positive, or when x() and w().u()
 * both hold.
 */
package validator;

import F4.o_2;

public final class TraceValidator extends MetricValidator {
    public final o_2 metric;

    public TraceValidator(o_2 metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        boolean isValid = metric.y() &&
                (metric.u() > 0 || metric.t() > 0 ||
                        (metric.x() && metric.w().u()));
        return isValid;
    }
}
