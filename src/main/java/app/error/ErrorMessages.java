package app.error;

import app.network.base.HttpErrorException;
import app.network.base.PromoException;

/**
 * The text a screen shows for a failed request: the server's own message (a failed response or a
 * rejected promo code); null for any other exception, so the caller shows its fallback text.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String messageOf(Exception exception) {
        return exception instanceof HttpErrorException || exception instanceof PromoException ? exception.getMessage() : null;
    }
}
