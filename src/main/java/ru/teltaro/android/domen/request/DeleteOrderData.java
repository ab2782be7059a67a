/*
 * Immutable request value holding one reason string, set only in the constructor.
 */
package ru.teltaro.android.domen.request;

public final class DeleteOrderData {
    private final String reason;

    public DeleteOrderData(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
