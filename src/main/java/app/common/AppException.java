/*
 * Throwable whose getMessage always returns null, whatever the instance holds.
 */
package app.common;

public final class AppException extends Throwable {
    @Override
    public final String getMessage() {
        return null;
    }
}
