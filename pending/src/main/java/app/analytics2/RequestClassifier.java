/*
 * Turns a request path into a fixed analytics category string, and turns a request outcome into a
 * failure-reason string; the two static methods share no state. categorizePath splits the path
 * into non-empty segments and skips up to two leading segments. It then switches on the first
 * remaining segment, sometimes checking the second or third to choose a narrower result.
 * failureReason tests its inputs in a fixed order and returns at the first match, so earlier tests
 * take precedence over later ones.
 */
package app.analytics2;

import B5.c_2;
import D5.n_2;
import E5.e_2;
import E5.g_2;
import Y5.d_2;
import i5.i_2;
import i5.k;
import i5.q_2;
import reflect.h_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

public abstract class RequestClassifier {

    // matches versions like "v1", "v2", but NOT "products", "version", ...
    public static final e_2 VERSION_PATTERN = new e_2("^v\\d+$");

    public static String categorizePath(String path) {
        // Strip any query string first — classification keys off the path only.
        int q = g_2.k0('?', 0, 6, path);
        if (q != -1) path = path.substring(0, q);

        // Split on '/', drop empty segments (handles leading slash and duplicates).
        final List<String> rawSegments = g_2.u0(path, new char[]{'/'});
        List<String> segments = new ArrayList<>();
        for (String s : rawSegments) {
            if (s.length() > 0) {
                segments.add(s);
            }
        }

        final List<String> t = new ArrayList<>(k.X(segments));
        for (final String str : segments) {
            // Locale.ROOT keeps the case mapping independent of the device locale, so the
            // lowercase literals in the switch below match the same way on every device.
            String lowercase = str.toLowerCase(Locale.ROOT);
            t.add(lowercase);
        }

        // Skip a leading "api" segment, then a version segment such as "v1".
        int start = h_2.a(i_2.f0(0, t), "api") ? 1 : 0;
        String segment = (String) i_2.f0(start, t);
        // The version test looks only at the segment at index start, so it matches just when that
        // segment is first or directly follows a skipped first segment. start therefore ends as 0,
        // 1 or 2.
        if (segment != null && VERSION_PATTERN.b(segment)) {
            start++;
        }
        // Drop the first `start` segments.
        if (start < 0) {
            throw new IllegalArgumentException("Requested element count " + start + " is less than zero.".toString());
        }
        String dropped;
        List dropped_list;
        if (start == 0) {
            dropped_list = i_2.t0(t);
        } else {
            final int size = t.size();

            final int resultSize = size - start;
            if (resultSize <= 0) {
                dropped_list = q_2.a;
            } else if (resultSize == 1) {
                final Object last = i_2.j0(t);
                dropped_list = d_2.u(last);
            } else {
                dropped_list = new ArrayList<>(resultSize);
                final int end = t.size();
                // Copies the tail of t from index start. For example, t [api, v1, products, 42]
                // with start 2 gives [products, 42].
                for (int index = start; index < end; index++) {
                    final String elem = t.get(index);
                    dropped_list.add(elem);
                }
            }
        }
        dropped = (String) i_2.f0(0, dropped_list);
        // With no first remaining segment the switch is skipped and the result is
        // first_party_other.
        if (dropped != null) {
            String path_category = (String) i_2.f0(1, dropped_list);
            switch (dropped) {
                case "products": {
                    final String subPath = (String) i_2.f0(1, dropped_list);
                    // With no second segment the branch returns products; otherwise the inner
                    // switch runs, and the segment count decides between the narrower results.
                    if (subPath != null) {
                        switch (subPath) {
                            case "promo": {
                                return "products";
                            }
                            case "ad-marked": {
                                if (dropped_list.size() == 2) return "products";
                                // ad-marked with extra segments leaves only the inner switch and
                                // reaches the analogs test below, so it yields product_detail
                                // unless there are exactly three segments ending in analogs.
                                break;
                            }

                            case "filters": {
                                // With a segment count other than 2, filters runs off the end of
                                // the inner switch and takes the same analogs test as any other
                                // second segment.
                                if (dropped_list.size() == 2) return "product_filters";
                            }
                        }
                        // For example, products/123/analogs yields product_analogs, while
                        // products/123 and products/123/reviews yield product_detail.
                        if (dropped_list.size() == 3 && dropped_list.get(2).equals("analogs")) {
                            return "product_analogs";
                        } else {
                            return "product_detail";
                        }
                    }
                    return "products";
                }
                case "categories": {
                    return "categories";
                }

                case "brands": {
                    return "brands";
                }

                case "search": {
                    return "search";
                }

                case "basket": {
                    // There is no break after this case, so a basket path that fails this test
                    // falls into the carts case and can return cart_calculate from there.
                    if (!h_2.a(path_category, "calculate")) {
                        return "cart";
                    }
                }
                case "carts": {
                    if (h_2.a(path_category, "calculate")) {
                        return "cart_calculate";
                    }
                    break;
                }
                case "orders": {
                    return "orders";
                }

                case "users": {
                    if (h_2.a(path_category, "authenticate")) {
                        return "auth";
                    }
                    // This check must stay ahead of the plain me check below; otherwise a
                    // me/orders path would return user_profile first.
                    if (h_2.a(path_category, "me") && h_2.a(i_2.f0(2, dropped_list), "orders")) {
                        return "user_orders";
                    }
                    if (h_2.a(path_category, "me")) {
                        return "user_profile";
                    }
                    break;
                }

                case "outlets": {
                    return "outlets";
                }
                case "static_info": {
                    return "static_info";
                }

                case "articles": {
                    return "content_articles";
                }
                case "banners": {
                    return "content_banners";
                }
                case "sales": {
                    return "content_sales";
                }
            }
        }
        // Reached by any unrecognised first segment, by an empty path and by every break out of
        // the switch.
        return "first_party_other";
    }

    // ---------------------------------------------------------------------
    // Failure-reason classifier


    public static String failureReason(
             Integer statusCode,
             IOException exception,
             boolean hasError,
             n_2 isOnline
    ) {
        // The status checks run first, so a result from them is returned before hasError, the
        // connectivity callback or the exception is looked at. A null statusCode skips both
        // checks.
        if (statusCode != null && new c_2(500, 599, 1).h(statusCode))
            return "http_5xx";
        if (statusCode != null && new c_2(400, 499, 1).h(statusCode))
            return "http_4xx";
        // A false hasError returns before isOnline is invoked, so the callback runs only when an
        // error is reported.
        if (!hasError)
            return "none";
        // The callback result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException.
        if (!(Boolean) isOnline.invoke())
            return "offline";
        // java.net.SocketTimeoutException extends InterruptedIOException, so socket timeouts are
        // reported here as timeout.
        if (exception instanceof InterruptedIOException)
            return "timeout";
        if (exception instanceof UnknownHostException)
            return "dns";
        if (exception instanceof SSLException)
            return "tls";
        if (exception instanceof SocketException || exception instanceof EOFException)
            return "connection";
        // Also reached when exception is null, because instanceof is false for null, and by any
        // IOException subtype not tested above.
        return "transport";
    }
}
