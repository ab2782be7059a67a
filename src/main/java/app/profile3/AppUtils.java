package app.profile3;

import app.network.base.ResultWrapper;
import app.network.error.RateLimitKt;

/**
 * The base of the cabinet screen's events (OnChangePhone, OnLogout, ...): the role the first commit's
 * merged app.util.AppUtils plays for them, with the one helper of it the cabinet calls.
 */
public abstract class AppUtils {
    /** The server's "too many requests" message for a refused code request, else defaultWhenSuccess. */
    public static String rateLimitMessage(ResultWrapper<?> result, String defaultWhenSuccess) {
        return RateLimitKt.rateLimitMessage(result, defaultWhenSuccess);
    }
}
