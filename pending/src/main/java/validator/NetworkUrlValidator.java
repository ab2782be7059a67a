/*
 * Decides whether an r_2 metric is accepted by running the URL from M() and its numeric getters
 * through ordered checks; the first failing check logs through logger.f() and returns false. The
 * URL must parse as an http or https URI whose host passes an optional domain list, and getter
 * pairs such as O()/E() and P()/F() must hold values in range. Only the path ending at the T()/K()
 * check returns true.
 */
package validator;

import F4.r_2;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

public final class NetworkUrlValidator extends MetricValidator {
    public final r_2 metric;
    public final Context context;
    public static final x4.a_2 logger = x4.a_2.d();

    public NetworkUrlValidator(r_2 metric, Context context) {
        this.context = context;
        this.metric = metric;
    }

    @Override
    public final boolean isValid() {
        String resultUrl = metric.M();
        // Blank strings count as missing, so "   " is rejected here.
        boolean resultLengthZero = resultUrl == null || resultUrl.trim().isEmpty();
        if (resultLengthZero) {
            logger.f();
            return false;
        }

        String url = metric.M();
        URI uri = null;
        // A malformed URL makes URI.create throw IllegalArgumentException, which is logged and
        // leaves uri null for the rejection below.
        if (url != null) {
            try {
                uri = URI.create(url);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.g("getResultUrl throws exception %s", e.getMessage());
            }
        }

        if (uri == null) {
            logger.f();
            return false;
        }

        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app has no such string-array resource, and then every
        // host skips the domain check.
        int domainResId = resources
                .getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());

        // Check whether domain is white listed
        if (domainResId != 0) {
            x4.a_2.d().a();
            // The domain list is read once into the static AppUtils.cachedNames and reused by
            // later calls.
            if (AppUtils.cachedNames == null) {
                AppUtils.cachedNames = resources.getStringArray(domainResId);
            }
            String host = uri.getHost();
            if (host != null) {
                String[] domains = AppUtils.cachedNames;
                int count = domains.length;
                boolean isWhitelisted = false;
                for (int index = 0; index < count; ++index) {
                    String domain = domains[index];
                    // Matching is by substring, so the host "api.shop.test" passes for an entry
                    // "shop.test".
                    if (host.contains(domain)) {
                        isWhitelisted = true;
                        break;
                    }
                }
                if (!isWhitelisted) {
                    uri.toString();
                    logger.f();
                    return false;
                }
            }
        }

        // Non empty hosts
        String host = uri.getHost();
        // A null host that skipped the domain check above is rejected here.
        boolean isInvalidHost = host == null || host.trim().isEmpty() || host.length() > 255;
        if (isInvalidHost) {
            logger.f();
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null ||
                (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
            logger.f();
            return false;
        }
        String userInfo = uri.getUserInfo();

        // Valid user info
        if (userInfo != null) {
            logger.f();
            return false;
        }

        int port = uri.getPort();

        // Valid port
        if (port != -1 && port <= 0) {
            logger.f();
            return false;
        }

        int value = 0;
        if (metric.O()) {
            value = metric.E();
        }
        // value stays 0 when O() is false, so O() must hold and E() must differ from both 0 and 1.
        if (value == 0 || value == 1) {
            logger.f();
            return false;
        }

        // Fields that are present must hold values in range
        if (metric.P() && metric.F() <= 0) {
            logger.f();
            return false;
        }

        if (metric.Q() && !(metric.H() >= 0L)) {
            logger.f();
            return false;
        }

        if (metric.R() && !(metric.I() >= 0L)) {
            logger.f();
            return false;
        }

        // Acceptance needs N() with a positive C(), then T() with a positive K() and P() true; any
        // other combination falls through to a rejection.
        if (metric.N() && metric.C() > 0L) {
            if (metric.S() && !(metric.J() >= 0L)) {
                logger.f();
                return false;
            }

            if (metric.U() && !(metric.L() >= 0L)) {
                logger.f();
                return false;
            }

            if (metric.T() && metric.K() > 0L) {
                if (!metric.P()) {
                    logger.f();
                    return false;
                }

                return true;
            }
            logger.f();
            return false;
        }
        logger.f();
        return false;
    }
}
