/*
 * Validates a B_2 trace tree in two passes. isValidTraceTree checks the name, counts and
 * attributes of each node. hasValidCustomAttributes then checks the z() maps, but only when the
 * root or a direct child has a positive y(). Both passes recurse through F() with a depth counter
 * and reject any node more than one level below the root.
 */
package validator;

import F4.B_2;

import java.util.Map;
import java.util.Objects;

public final class TraceTreeValidator extends MetricValidator {
    public final B_2 metric;

    public static final x4.a_2 logger = x4.a_2.d();

    public TraceTreeValidator(B_2 metric) {
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        boolean isValid = isValidTraceTree(metric, 0);
        if (!isValid) {
            metric.D();
            logger.f();
            return false;
        }

        // Only the root and its direct children are consulted here, not deeper nodes.
        boolean isEmptyTree = metric.y() <= 0;
        if (isEmptyTree) {
            for (B_2 child : metric.F()) {
                if (child.y() > 0) {
                    isEmptyTree = false;
                    break;
                }
            }
        }

        // The map entries are only checked when some node has a positive count
        if (isEmptyTree) {
            return true;
        }

        isValid = hasValidCustomAttributes(metric, 0);

        if (!isValid) {
            logger.f();
            return false;
        }

        return true;
    }

    public static boolean hasValidCustomAttributes(B_2 traceNode, int depth) {
        if (traceNode == null) {
            return false;
        }

        // The root is depth 0 and its children depth 1, so a grandchild at depth 2 fails the whole
        // tree.
        if (depth > 1) {
            logger.f();
            return false;
        }

        for (Map.Entry<String, Long> metric : traceNode.z().entrySet()) {
            String metricName = metric.getKey();

            if (metricName != null) {
                String trimmedName = metricName.trim();
                // A blank or over-100-character key logs here and then falls to the shared
                // rejection after this block, as does a null key.
                if (trimmedName.isEmpty() || trimmedName.length() > 100) {
                    logger.f();
                } else {
                    Long metricValue = metric.getValue();
                    if (metricValue != null) {
                        continue;
                    }
                    Objects.toString(metric.getValue());
                    logger.f();
                    return false;
                }
            }

            metric.getKey();
            logger.f();
            return false;
        }

        for (B_2 traceNodeChild : traceNode.F()) {
            if (!hasValidCustomAttributes(traceNodeChild, depth + 1)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidTraceTree(final B_2 traceNode, int depth) {
        if (traceNode == null) {
            logger.f();
            return false;
        }

        if (depth > 1) {
            logger.f();
            return false;
        }

        String traceName = traceNode.D();
        String trimmedName = (traceName != null) ? traceName.trim() : null;
        // The name is trimmed before the length check, so "  a  " counts as one character and a
        // blank name fails.
        if (trimmedName == null || trimmedName.isEmpty() || trimmedName.length() > 100) {
            logger.f();
            return false;
        }

        if (!(traceNode.C() > 0)) {
            logger.f();
            return false;
        }

        if (!traceNode.G()) {
            logger.f();
            return false;
        }

        // Names with the "_st_" prefix need a positive "_fr_tot" entry
        if (traceNode.D().startsWith("_st_")) {
            // The prefix test uses the untrimmed name, so " _st_x" skips this check; a missing
            // "_fr_tot" entry is rejected the same way as a zero one.
            Long totalFrames = traceNode.z().get("_fr_tot");

            if (totalFrames == null || totalFrames.compareTo(0L) <= 0) {
                logger.f();
                return false;
            }
        }

        // Children are validated before this node's attributes, so a bad child rejects the tree
        // without validateAttribute being called for this node.
        for (B_2 traceNodeChild : traceNode.F()) {
            if (!isValidTraceTree(traceNodeChild, depth + 1)) {
                return false;
            }
        }

        for (Map.Entry<String, String> attribute : traceNode.A().entrySet()) {
            Object attributeError = validateAttribute(attribute);
            // Any non-null result from validateAttribute counts as a failure.
            if (attributeError != null) {
                logger.f();
                return false;
            }
        }

        return true;
    }
}
